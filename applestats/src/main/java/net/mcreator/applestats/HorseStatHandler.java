/*
 * On the server, renames a horse-type mob to show its speed and jump attributes when a player
 * interacts with it or dismounts it, if showHorseStats is on. Both values are scaled by 10000,
 * rounded and zero-padded to at least four digits, so a speed of 0.225 and a jump of 0.7 read
 * 2250,7000. The name is green when tamed and red otherwise, is forced visible, and overwrites any
 * earlier custom name.
 */
package net.mcreator.applestats;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityMountEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "applestats")
public class HorseStatHandler {

    private static void updateHorseStatsName(AbstractHorse horse) {

        // Check if the feature is enabled in the loaded settings
        if (!SettingsManager.getSettings().showHorseStats) {
            return;
        }

        // GET ATTRIBUTES
        double speed = horse.getAttributeValue(Attributes.MOVEMENT_SPEED);
        double jump  = horse.getAttributeValue(Attributes.JUMP_STRENGTH);

        // Rounding rather than truncating keeps 0.22499999 from showing as 2249.
        int speedVal = (int)Math.round(speed * 10000);
        int jumpVal  = (int)Math.round(jump * 10000);

        String statsName = String.format("%04d,%04d", speedVal, jumpVal);

        // TAME
        boolean isTamed = horse.isTamed();
        ChatFormatting color = isTamed ? ChatFormatting.GREEN : ChatFormatting.RED;

        Component coloredName = Component.literal(statsName).withStyle(color);

        horse.setCustomName(coloredName);
        horse.setCustomNameVisible(true);
    }

    // EVENT HOOKS

    @SubscribeEvent
    public static void onPlayerInteractEntity(PlayerInteractEvent.EntityInteract event) {
        // Client copies are skipped so the name is set only on the server entity.
        if (event.getLevel().isClientSide()) return;
        if (event.getTarget() instanceof AbstractHorse horse) {
            updateHorseStatsName(horse);
        }
    }

    @SubscribeEvent
    public static void onEntityMount(EntityMountEvent event) {
        if (event.getLevel().isClientSide()) return;
        if (event.getEntityBeingMounted() instanceof AbstractHorse horse) {
            // Only update the stats name when the entity is dismounting.
            if (event.isDismounting()) {
                updateHorseStatsName(horse);
            }
        }
    }
}
