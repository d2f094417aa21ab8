// Stand-in for the game's horse: tamed or not, and its temper, which taming raises up to 100.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class AbstractHorse extends Animal {
    private boolean tamed;
    private int temper;

    public AbstractHorse(EntityType<? extends AbstractHorse> type, Level level, Item... foods) {
        super(type, level, foods);
    }

    public boolean isTamed() {
        return tamed;
    }

    public void setTamed(boolean tamed) {
        this.tamed = tamed;
    }

    public int getTemper() {
        return temper;
    }

    public void setTemper(int temper) {
        this.temper = temper;
    }

    public int getMaxTemper() {
        return 100;
    }
}
