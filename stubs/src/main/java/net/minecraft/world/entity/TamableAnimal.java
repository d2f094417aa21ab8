// Stand-in for the game's tamable animal: whether it is tame, and its owner.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class TamableAnimal extends Animal {
    private boolean tame;
    private LivingEntity owner;

    public TamableAnimal(EntityType<? extends TamableAnimal> type, Level level, Item... foods) {
        super(type, level, foods);
    }

    public boolean isTame() {
        return tame;
    }

    public LivingEntity getOwner() {
        return owner;
    }

    public void tame(LivingEntity owner) {
        this.tame = true;
        this.owner = owner;
    }
}
