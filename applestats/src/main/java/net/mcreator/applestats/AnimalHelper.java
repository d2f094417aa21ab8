package net.mcreator.applestats;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Works out status and food hints for animals, reading server-side values when a singleplayer
 * server is present.
 */
public class AnimalHelper {

    /**
     * Filled lazily and never cleared, so each entity type scans the item registry at most once.
     */
    private static final Map<EntityType<?>, List<Item>> FOOD_CACHE = new HashMap<>();
    // Tracks how long a mob has been in love mode (UUID -> TimeMs)
    private static final Cache<UUID, Long> IN_LOVE_TRACKER = CacheBuilder.newBuilder()
            .expireAfterWrite(40, TimeUnit.SECONDS)
            .build();

    public static List<Item> getGeneralFoodItems(Animal animal) {
        EntityType<?> type = animal.getType();
        if (FOOD_CACHE.containsKey(type)) return FOOD_CACHE.get(type);
        List<Item> foods = new ArrayList<>();
        for (Item item : BuiltInRegistries.ITEM) {
            ItemStack testStack = new ItemStack(item);
            // isFood is called on every registered item, and an item that throws is skipped
            // instead of aborting the scan.
            try { if (animal.isFood(testStack)) foods.add(item); } catch (Exception ignored) {}
        }
        FOOD_CACHE.put(type, foods);
        return foods;
    }

    /**
     * Finds the server copy of a client entity by UUID in the matching dimension; returns null
     * outside singleplayer or on any failure.
     */
    private static LivingEntity getServerEntity(LivingEntity clientEntity) {
        try {
            Minecraft mc = Minecraft.getInstance();
            if (!mc.hasSingleplayerServer() || mc.getSingleplayerServer() == null) return null;

            ServerLevel serverLevel = mc.getSingleplayerServer().getLevel(clientEntity.level().dimension());
            if (serverLevel == null) return null;

            Entity serverEntity = serverLevel.getEntity(clientEntity.getUUID());
            if (!(serverEntity instanceof LivingEntity living)) return null;

            return living;
        } catch (Exception e) { return null; }
    }

    public static String getHorseTameChance(AbstractHorse clientHorse) {
        LivingEntity          serverEntity = getServerEntity(clientHorse);
        // Falls back to the client horse when no server copy exists, and that copy's temper may
        // not match the server.
        AbstractHorse horseToRead  = (serverEntity instanceof AbstractHorse h) ? h : clientHorse;

        int temper    = horseToRead.getTemper();
        int maxTemper = horseToRead.getMaxTemper();

        // Guards against division by zero; a non-positive max is treated as 100.
        if (maxTemper <= 0) maxTemper = 100;

        // The result is truncated, e.g. temper 37 of max 100 gives 37%.
        int percent = (int)((float) temper / maxTemper * 100.0f);

        return "Chance: " + percent + "%";
    }

    // Returns the vanilla breeding cooldown in seconds (age/20), or null if unavailable.
    public static Integer getBreedingCooldownSeconds(Animal animal) {
        Integer serverAge = getServerAge(animal);
        // Only positive ages mean a cooldown; 6000 ticks becomes 300 s at 20 ticks per second.
        if (serverAge != null && serverAge > 0) {
            return serverAge / 20;
        }
        return null;
    }

    // Determines the animal's current status:
    //   "to grow (Xs)" / "to grow" → baby
    //   null                       → tamable but not yet tamed
    //   "finding lover (Xs)"       → in love mode, countdown shown
    //   "later (Xs)"               → on breeding cooldown, countdown shown
    //   "now"                      → ready to breed
    //   "later"                    → no known food for this animal
    public static String getAnimalStatus(Animal animal) {
        Integer serverAge = getServerAge(animal);
        UUID uuid = animal.getUUID();

        // A baby's age is negative and counts up to zero, so -2400 shows "to grow (120s)".
        if (animal.isBaby()) {
            if (serverAge != null && serverAge < 0) {
                int secondsLeft = Math.abs(serverAge) / 20;
                return "to grow (" + secondsLeft + "s)";
            }
            return "to grow";
        }

        // Untamed tamables and horses have no breeding status; the panel shows taming info
        // instead.
        if (animal instanceof TamableAnimal tamable && !tamable.isTame()) return null;
        if (animal instanceof AbstractHorse horse && !horse.isTamed()) return null;

        // Check if animal is trying to find a mate (In Love mode)
        if (isAnimalInLove(animal)) {
            long currentTime = System.currentTimeMillis();
            // Check how long it has been in love according to our tracker
            Long startTime = IN_LOVE_TRACKER.getIfPresent(uuid);

            // If not present in cache, it just appeared.
            if (startTime == null) {
                // The countdown starts when this panel first sees love mode, not when love mode
                // began, so it can read high.
                startTime = currentTime;
                IN_LOVE_TRACKER.put(uuid, startTime);
            }

            // Calculate remaining love time (30s)
            long elapsedSeconds = (currentTime - startTime) / 1000;
            // Subtracted from a fixed 30 s and clamped at zero, so it never goes negative.
            long remainingSeconds = 30 - elapsedSeconds;

            if (remainingSeconds < 0) remainingSeconds = 0;

            return "finding lover (" + remainingSeconds + "s)";
        } else {
            // If animal is not in love, remove from tracker
            IN_LOVE_TRACKER.invalidate(uuid);
        }

        if (hasBreedingFood(animal)) {
            Integer cooldownSeconds = getBreedingCooldownSeconds(animal);

            if (cooldownSeconds != null) {
                return "later (" + cooldownSeconds + "s)";
            }
            return "now"; // Ready and no cooldown
        }

        return "later";
    }

    // Checks whether any food item is known for this animal (untamed tamables always count).
    private static boolean hasBreedingFood(Animal animal) {
        if (animal instanceof TamableAnimal tamable && !tamable.isTame()) return true;
        if (animal instanceof AbstractHorse horse && !horse.isTamed()) return true;
        List<Item> foods = getGeneralFoodItems(animal);

        return foods != null && !foods.isEmpty();
    }

    // Check Love Status via Server Entity (More Accurate & Synced)
    private static boolean isAnimalInLove(Animal animal) {
        LivingEntity serverEntity = getServerEntity(animal);
        if (serverEntity instanceof Animal serverAnimal) {
            return serverAnimal.isInLove();
        }
        // Fallback to client check if server entity isn't found (e.g. not singleplayer)
        return animal.isInLove();
    }

    private static Integer getServerAge(Animal animal) {
        LivingEntity serverEntity = getServerEntity(animal);
        if (serverEntity instanceof AgeableMob serverAgeable) {
            return serverAgeable.getAge();
        }
        return null;
    }
}
