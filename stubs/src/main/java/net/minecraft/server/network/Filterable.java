// Stand-in for the game's filterable text, here always the raw text.
package net.minecraft.server.network;

public record Filterable<T>(T raw) {
    public static <T> Filterable<T> passThrough(T value) {
        return new Filterable<>(value);
    }
}
