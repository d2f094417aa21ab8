// Stand-in for the game's text formats.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only three of the game's formats exist here.
     */
    BLUE, GREEN, RED
}
