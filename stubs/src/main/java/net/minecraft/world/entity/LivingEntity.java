// Stand-in for the game's living entity: health, and attributes such as max health and armour.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<Attribute, Double> attributes = new HashMap<>();
    private float health;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.health = getMaxHealth();
    }

    public double getAttributeValue(Attribute attribute) {
        return attributes.getOrDefault(attribute, attribute.getDefaultValue());
    }

    public void setAttributeBaseValue(Attribute attribute, double value) {
        attributes.put(attribute, value);
    }

    public float getHealth() {
        return health;
    }

    /** Kept between 0 and the max health, as in the game. */
    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        // Max health is 20 for every type here, while in the game a cow has 10.
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public int getArmorValue() {
        return (int) getAttributeValue(Attributes.ARMOR);
    }

    public boolean isBaby() {
        return false;
    }

    @Override
    public boolean isAlive() {
        return health > 0;
    }
}
