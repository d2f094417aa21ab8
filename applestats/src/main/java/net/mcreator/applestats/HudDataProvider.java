/*
 * Builds the short text lines the HUD overlay draws, each read from the client's player, crosshair
 * hit or world when called. The block-based getters share one pattern: they act only when
 * mc.hitResult is a block hit, and return null otherwise so the caller skips drawing.
 * getTargetEntity picks the looked-at living entity, first from the game's own crosshair pick and
 * then by a cone search, and getEntityInfo builds on it for non-animal targets. getRedstoneInfo
 * asks RedstoneRuleManager's loaded rules before its own checks, and getBlockTooltip hands the
 * state to BlockTooltipManager.
 */
package net.mcreator.applestats;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class HudDataProvider {

    public static String getCoordinates(Player player) {
        // %.0f rounds to the nearest whole number instead of flooring, so X = 12.6 shows as 13
        // although the player stands in block 12.
        return String.format("X %.0f  Y %.0f  Z %.0f", player.getX(), player.getY(), player.getZ());
    }

    public static String getDirection(Player player) {
        // getLookAngle is a unit vector, so each component lies between -1 and 1; looking due
        // north gives about Face[0.0, 0.0, -1.0].
        Vec3 lookVec = player.getLookAngle();
        return String.format("Face[%.1f, %.1f, %.1f]", lookVec.x, lookVec.y, lookVec.z);
    }

    public static String getSaturation(Player player) {
        return "Sat: " + String.format("%.1f", player.getFoodData().getSaturationLevel());
    }

    public static String getFoodSaturationGain(Player player) {
        ItemStack heldItem = player.getMainHandItem();
        // The food component is absent for non-food items, which makes the method return null so
        // the overlay draws nothing.
        FoodProperties food = heldItem.get(DataComponents.FOOD);
        if (food != null) {
            // Worked example: a golden carrot's saturation 14.4 is what eating it adds, shown as
            // "+14.4".
            float gain = food.saturation();
            return "+" + String.format("%.1f", gain);
        }
        return null;
    }

    public static String getBlockTooltip(Minecraft mc) {
        HitResult hit = mc.hitResult;
        // hitResult can be null before a world is loaded, and the cast below is valid only after
        // the BLOCK type check.
        if (hit != null && hit.getType() == HitResult.Type.BLOCK) {
            BlockHitResult blockHit = (BlockHitResult) hit;
            BlockState state = mc.level.getBlockState(blockHit.getBlockPos());
            return BlockTooltipManager.getTooltip(state);
        }
        return null;
    }

    public static LivingEntity getTargetEntity(Minecraft mc) {
        Player player = mc.player;
        if (player == null) return null;
        Entity target = mc.crosshairPickEntity;
        // A non-living pick, such as an item frame, falls through to the cone search instead of
        // being returned.
        if (target instanceof LivingEntity living) return living;

        double range = 6.0;
        double angleTolerance = 5.0;
        Vec3 start = player.getEyePosition(1.0f);
        Vec3 look = player.getLookAngle();

        // Inflating the box by 6 on every axis gives a cube, not a sphere, so corner candidates
        // can be farther than 6 blocks away.
        List<LivingEntity> candidates = mc.level.getEntitiesOfClass(LivingEntity.class,
                player.getBoundingBox().inflate(range),
                entity -> entity != player && entity.isAlive());

        LivingEntity best = null;
        double bestScore = Double.MAX_VALUE;
        for (LivingEntity e : candidates) {
            Vec3 end = e.getBoundingBox().getCenter();
            Vec3 toTarget = end.subtract(start).normalize();
            // acos of the dot product of two unit vectors is the angle between them; a dot of
            // 0.9962 is about 5 degrees, right at the tolerance edge.
            double angle = Math.acos(look.dot(toTarget)) * 180 / Math.PI;
            if (angle <= angleTolerance) {
                double distSq = start.distanceToSqr(end);
                // Among entities inside the cone the nearest wins; comparing squared distances
                // keeps the same order without a square root.
                if (distSq < bestScore) {
                    bestScore = distSq;
                    best = e;
                }
            }
        }
        return best;
    }

    /**
     * Data provider for non-animal entities.
     */
    public static String getEntityInfo(Minecraft mc) {
        LivingEntity living = getTargetEntity(mc);
        // Animals yield null here; only other living targets are formatted.
        if (living != null && !(living instanceof Animal)) {
            return formatEntityInfo(living);
        }
        return null;
    }

    private static String formatEntityInfo(LivingEntity living) {
        String name = living.getName().getString();
        float health = living.getHealth();
        float maxHealth = living.getMaxHealth();
        int armor = living.getArmorValue();
        // A zombie at 17.3 of 20 health with 2 armor becomes "Zombie: 17/20 ❤  Armor: 2".
        return String.format("%s: %.0f/%.0f ❤  Armor: %d", name, health, maxHealth, armor);
    }

    /**
     * Returns redstone info string, with rule‑based display if applicable,
     * otherwise the generic signal/power display.
     */
    public static String getRedstoneInfo(Minecraft mc) {
        HitResult hit = mc.hitResult;
        if (hit != null && hit.getType() == HitResult.Type.BLOCK) {
            BlockHitResult blockHit = (BlockHitResult) hit;
            BlockPos pos = blockHit.getBlockPos();
            Level level = mc.level;
            BlockState state = level.getBlockState(pos);
            Block block = state.getBlock();

            // Check rule system first
            String[] ruleResult = RedstoneRuleManager.getRuleDisplay(state);
            // ruleResult is the [display, power] pair from buildDisplay, e.g. ["Daylight", "7"]
            // becomes "Daylight: 7".
            if (ruleResult != null) {
                return ruleResult[0] + ": " + ruleResult[1];
            }

            // Redstone wire
            if (block instanceof RedStoneWireBlock) {
                // Wire shows its POWER value even at 0, unlike the later branches that need a
                // signal above 0.
                int power = state.getValue(RedStoneWireBlock.POWER);
                return "Redstone: " + power;
            }

            // Source output
            int outputSignal = 0;
            // The strongest signal over all six faces is kept, so a block that outputs only on one
            // side still reports it.
            for (Direction dir : Direction.values()) {
                int s = state.getSignal(level, pos, dir);
                if (s > outputSignal) outputSignal = s;
            }
            if (outputSignal > 0) return "Source: " + outputSignal;

            // Powered
            int indirectSignal = level.getBestNeighborSignal(pos);
            if (indirectSignal > 0) return "Powered: " + indirectSignal;
        }
        // Null when the target isn't a block or none of the four checks applies.
        return null;
    }

    public static String getCropGrowthInfo(Minecraft mc) {
        HitResult hit = mc.hitResult;
        if (hit != null && hit.getType() == HitResult.Type.BLOCK) {
            BlockHitResult blockHit = (BlockHitResult) hit;
            BlockState state = mc.level.getBlockState(blockHit.getBlockPos());
            Block block = state.getBlock();
            if (block instanceof CropBlock crop) {
                // The crop's own age property, as beetroots count 0 to 3 under an AGE of their own.
                int age = crop.getAge(state);
                int maxAge = crop.getMaxAge();
                // Wheat at age 7 of max 7 reads "Ready to Harvest"; any lower age reads "Growing".
                return age >= maxAge ? "Crop: Ready to Harvest" : "Crop: Growing";
            }
        }
        return null;
    }
}
