// Stand-in for the game's items that the mod and its example name, with the game's food values.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.food.FoodProperties;

public class Items {
    public static final Item AIR = register("air", "Air", null);
    public static final Item APPLE = register("apple", "Apple", new FoodProperties(4, 2.4f));
    public static final Item BONE = register("bone", "Bone", null);
    public static final Item ENCHANTED_GOLDEN_APPLE = register("enchanted_golden_apple", "Enchanted Golden Apple", new FoodProperties(4, 9.6f));
    public static final Item GOLDEN_APPLE = register("golden_apple", "Golden Apple", new FoodProperties(4, 9.6f));
    public static final Item GOLDEN_CARROT = register("golden_carrot", "Golden Carrot", new FoodProperties(6, 14.4f));
    public static final Item HAY_BLOCK = register("hay_block", "Hay Bale", null);
    public static final Item SUGAR = register("sugar", "Sugar", null);
    public static final Item WHEAT = register("wheat", "Wheat", null);
    public static final Item WRITTEN_BOOK = register("written_book", "Written Book", null);

    private static Item register(String path, String name, FoodProperties food) {
        return BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(path), new Item(name, food));
    }
}
