/*
 * Builds the display data for the animal under the crosshair. It takes the target from
 * HudDataProvider, formats health and armor, asks AnimalHelper for a status string, then picks
 * which item lists to show by animal kind. Untamed horses get taming foods with per-item bonuses
 * plus the current tame chance. Tamed horses get breeding and healing foods, untamed wolves get
 * bones, and every other animal gets whatever items its type accepts as food. Returns null when
 * the target is missing or is not an Animal, so callers must check before rendering.
 */
package net.mcreator.applestats;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class AnimalDataProvider {

    /**
     * primarySubtexts lines up by index with primaryItems when filled, so for an untamed horse
     * GOLDEN_APPLE pairs with "+10%". status may be null for untamed tamables, and extraInfo is
     * null except for untamed horses.
     */
    public record AnimalData(String healthLine, String status, String primaryLabel, List<Item> primaryItems, List<String> primarySubtexts, String secondaryLabel, List<Item> secondaryItems, String extraInfo) {}

    public static AnimalData getData(Minecraft mc) {
        LivingEntity target = HudDataProvider.getTargetEntity(mc);

        if (target instanceof Animal animal) {
            // %.0f rounds to whole numbers, so 7.5 health of 10 shows as ❤ 8/10.
            String healthLine = String.format("❤ %.0f/%.0f  Armor: %d", animal.getHealth(), animal.getMaxHealth(), animal.getArmorValue());
            String status = AnimalHelper.getAnimalStatus(animal);

            String primaryLabel = "";
            List<Item> primaryItems = new ArrayList<>();
            List<String> primarySubtexts = new ArrayList<>();
            String secondaryLabel = "";
            List<Item> secondaryItems = new ArrayList<>();
            String extraInfo = null;

            if (animal instanceof AbstractHorse horse) {
                if (!horse.isTamed()) {
                    primaryLabel = "Tame:";
                    primaryItems = List.of(Items.SUGAR, Items.WHEAT, Items.APPLE, Items.GOLDEN_CARROT, Items.GOLDEN_APPLE);
                    primarySubtexts = List.of("+3%", "+3%", "+3%", "+5%", "+10%");
                    extraInfo = AnimalHelper.getHorseTameChance(horse);
                } else {
                    primaryLabel = "Breed:";
                    primaryItems = List.of(Items.GOLDEN_CARROT, Items.GOLDEN_APPLE, Items.ENCHANTED_GOLDEN_APPLE);
                    secondaryLabel = "Heal:";
                    secondaryItems = List.of(Items.SUGAR, Items.WHEAT, Items.APPLE, Items.HAY_BLOCK);
                }
            } else if (animal instanceof Wolf wolf && !wolf.isTame()) {
                primaryLabel = "Tame:";
                primaryItems = List.of(Items.BONE);
                primarySubtexts = List.of("33%");
            } else {
                // The list comes from a per-type cache in AnimalHelper, so the scan over every
                // registered item runs once per entity type.
                primaryItems = AnimalHelper.getGeneralFoodItems(animal);
            }

            return new AnimalData(healthLine, status, primaryLabel, primaryItems, primarySubtexts, secondaryLabel, secondaryItems, extraInfo);
        }
        return null;
    }
}
