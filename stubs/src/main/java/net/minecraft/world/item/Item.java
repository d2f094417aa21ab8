// Stand-in for the game's item: its display name and, for food, its food data.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class Item {
    final String name;
    final FoodProperties food;

    public Item(String name, FoodProperties food) {
        this.name = name;
        this.food = food;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }
}
