// Stand-in for the loader's mount event, posted when an entity gets on or off another.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class EntityMountEvent extends Event {
    private final Entity entityBeingMounted;
    private final Level level;
    private final boolean mounting;

    /**
     * entityMounting is dropped in this stub, unlike NeoForge, which keeps it for
     * getEntityMounting.
     */
    public EntityMountEvent(Entity entityMounting, Entity entityBeingMounted, Level level, boolean mounting) {
        this.entityBeingMounted = entityBeingMounted;
        this.level = level;
        this.mounting = mounting;
    }

    public Entity getEntityBeingMounted() {
        return entityBeingMounted;
    }

    public Level getLevel() {
        return level;
    }

    public boolean isDismounting() {
        return !mounting;
    }
}
