// Stand-in for the game's animal: the items it eats and its love mode.
package net.minecraft.world.entity.animal;

import java.util.List;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Animal extends AgeableMob {
    private final List<Item> foods;
    private int inLove;

    public Animal(EntityType<? extends Animal> type, Level level, Item... foods) {
        super(type, level);
        this.foods = List.of(foods);
    }

    public boolean isFood(ItemStack stack) {
        return foods.contains(stack.getItem());
    }

    public boolean isInLove() {
        return inLove > 0;
    }

    public void setInLoveTime(int ticks) {
        this.inLove = ticks;
    }
}
