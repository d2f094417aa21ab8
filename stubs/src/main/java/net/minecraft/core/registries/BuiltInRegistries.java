// Stand-in for the game's built-in registries of items and blocks.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<Block> BLOCK = new Registry<>();
    // Reading one constant of each registers them all, as the game's bootstrap does before anything
    // reads a registry.
    private static final Object[] BOOTSTRAP = { Items.AIR, Blocks.AIR };
}
