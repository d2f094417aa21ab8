// Stand-in for the game's data component type: the key of one kind of data an item stack holds.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
