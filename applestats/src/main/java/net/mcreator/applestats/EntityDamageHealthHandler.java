/*
 * After a living entity takes damage from a player or from a tamed pet owned by a player, renames
 * it to show its remaining health, so a mob left at 12.4 health shows 12 ❤. Players are skipped,
 * as is any type whose name contains wolf, villager or horse. An existing custom name is replaced
 * only when it already has this health format, so names given by players stay.
 */
package net.mcreator.applestats;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "applestats")
public class EntityDamageHealthHandler {

    // Must start with digits, allow spaces, and MUST end with the Heart symbol
    private static final String HEALTH_TAG_REGEX = "^\\d+\\s*❤$";

    @SubscribeEvent
    public static void onEntityDamaged(LivingDamageEvent.Post event) {
        // A null settings object counts as enabled.
        if (SettingsManager.getSettings() != null && !SettingsManager.getSettings().showHealthByName) {
            return;
        }

        // getEntity returns the responsible entity, so an arrow's hit counts for whoever shot it.
        Entity attacker = event.getSource().getEntity();
        if (attacker == null) return;

        boolean isPlayer = attacker instanceof Player;
        boolean isTamedPet = attacker instanceof TamableAnimal pet && pet.isTame() && pet.getOwner() instanceof Player;

        if (!isPlayer && !isTamedPet) return;

        LivingEntity target = event.getEntity();

        if (target instanceof Player) return;

        String targetTypeKey = target.getType().toString().toLowerCase();

        if (targetTypeKey.contains("wolf") || targetTypeKey.contains("villager") || targetTypeKey.contains("horse")) {
            return;
        }

        if (target.hasCustomName()) {
            Component customName = target.getCustomName();
            if (customName != null) {
                String oldName = customName.getString().trim();
                // Trimming first lets a name like " 8 ❤ " still count as a health tag.
                if (!oldName.matches(HEALTH_TAG_REGEX)) {
                    return;
                }
            }
        }

        float finalHealth = target.getHealth();
        // Clamped at zero so a killed mob shows 0 rather than a negative value.
        if (finalHealth < 0) finalHealth = 0;

        String newHealthName = String.format("%.0f ❤", finalHealth);
        target.setCustomName(Component.literal(newHealthName));
        target.setCustomNameVisible(true);
    }
}
