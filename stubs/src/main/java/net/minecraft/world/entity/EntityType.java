// Stand-in for the game's entity types: id, display name and size.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

public final class EntityType<T extends Entity> {
    public static final EntityType<Animal> COW = new EntityType<>("cow", "Cow", 0.9f, 1.4f);
    /**
     * The game's horse is 1.3964844 wide; this stub rounds it to 1.4.
     */
    public static final EntityType<AbstractHorse> HORSE = new EntityType<>("horse", "Horse", 1.4f, 1.6f);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>("item", "Item", 0.25f, 0.25f);
    public static final EntityType<Player> PLAYER = new EntityType<>("player", "Player", 0.6f, 1.8f);
    public static final EntityType<LivingEntity> VILLAGER = new EntityType<>("villager", "Villager", 0.6f, 1.95f);
    public static final EntityType<Wolf> WOLF = new EntityType<>("wolf", "Wolf", 0.6f, 0.85f);
    public static final EntityType<LivingEntity> ZOMBIE = new EntityType<>("zombie", "Zombie", 0.6f, 1.95f);

    private final Identifier id;
    private final String name;
    private final float width, height;

    private EntityType(String path, String name, float width, float height) {
        this.id = Identifier.withDefaultNamespace(path);
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /**
     * Gives the English name as literal text, where the game gives a translatable component keyed
     * by the type's id.
     */
    public Component getDescription() {
        return Component.literal(name);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
