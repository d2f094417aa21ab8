// Stand-in for the game's text component.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    /** The literal text with the text of everything appended to it. */
    String getString();
}
