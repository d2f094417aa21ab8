/*
 * Checks the animal panel drawn for the targeted entity and the name tags the mod sets through
 * events and hurts posted via the loader. The panel is read back as text and bracketed item draws.
 * Name tags come from horse interaction and dismount on the server side and from hits by a player
 * or their pet. A further test checks the one-time book given at first login or dropped when the
 * inventory is full. Settings files written before load switch each feature on or off.
 */
package net.mcreator.applestats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.EntityMountEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

class EntityTest {
    @TempDir
    Path dir;

    /** What the animal panel draws, in order: texts as they are, items in brackets. */
    private static List<String> panel(Game game, Entity target) {
        // Pointing crosshairPickEntity at the target picks it without aiming. The y range keeps
        // only the rows from the entity line at 54 down to just above the crop line at 90.
        game.mc.crosshairPickEntity = target;
        return game.frame().stream().filter(d -> d.y() >= 54 && d.y() < 90)
                .map(d -> d.text() != null ? d.text() : "[" + d.item() + "]").toList();
    }

    /**
     * Adds the entity to the level and returns it, so a test can spawn and keep it in one
     * expression.
     */
    private static <T extends Entity> T spawn(Game game, T entity) {
        game.level.addFreshEntity(entity);
        return entity;
    }

    @Test
    void animalPanelShowsTamingBreedingFoodsAndStatus() throws Exception {
        Game game = new Game(dir).load();
        AbstractHorse wild = spawn(game, new AbstractHorse(EntityType.HORSE, game.level, Items.GOLDEN_CARROT));
        // Temper 37 becomes the wild horse's "Chance: 37%" line.
        wild.setTemper(37);
        assertEquals(List.of("❤ 20/20  Armor: 0", "Tame:", "[Sugar]", "+3%", "[Wheat]", "+3%", "[Apple]", "+3%",
                "[Golden Carrot]", "+5%", "[Golden Apple]", "+10%", "Chance: 37%"), panel(game, wild));
        AbstractHorse tamed = spawn(game, new AbstractHorse(EntityType.HORSE, game.level, Items.GOLDEN_CARROT));
        // Once tamed, the panel lists breeding foods, the breed status and heal foods instead of
        // taming foods.
        tamed.setTamed(true);
        assertEquals(List.of("❤ 20/20  Armor: 0", "Breed:", "[Golden Carrot]", "[Golden Apple]", "[Enchanted Golden Apple]",
                "now", "| Heal:", "[Sugar]", "[Wheat]", "[Apple]", "[Hay Bale]"), panel(game, tamed));
        // An untamed wolf lists a bone with a 33% taming chance.
        assertEquals(List.of("❤ 20/20  Armor: 0", "Tame:", "[Bone]", "33%"),
                panel(game, spawn(game, new Wolf(EntityType.WOLF, game.level))));

        Animal cow = spawn(game, new Animal(EntityType.COW, game.level, Items.WHEAT));
        // A negative age marks a baby: -2400 ticks at 20 ticks a second reads "to grow (120s)".
        cow.setAge(-2400);
        assertEquals(List.of("❤ 20/20  Armor: 0", "[Wheat]", "to grow (120s)"), panel(game, cow));
        // A positive age waits to breed: 6000 / 20 = 300s; age 0 breeds now, and love time 600
        // reads 30s.
        cow.setAge(6000);
        assertEquals("later (300s)", panel(game, cow).get(2));
        cow.setAge(0);
        assertEquals("now", panel(game, cow).get(2));
        cow.setInLoveTime(600);
        assertEquals("finding lover (30s)", panel(game, cow).get(2));

        // With showFoodAsText, each food list becomes one text line, and the chance moves behind a
        // bar.
        Game text = new Game(dir.resolve("text")).write("settings.json", "{\"showFoodAsText\": true}").load();
        assertEquals(List.of("❤ 20/20  Armor: 0",
                "Tame: Sugar (+3%), Wheat (+3%), Apple (+3%), Golden Carrot (+5%), Golden Apple (+10%)", "| Chance: 37%"),
                panel(text, wild));
        assertEquals(List.of("❤ 20/20  Armor: 0", "Breed: Golden Carrot, Golden Apple, Enchanted Golden Apple", "now",
                "| Heal: Sugar, Wheat, Apple, Hay Bale"), panel(text, tamed));
        // A cow made without a food item shows the NO FOOD entry and a bare "later".
        assertEquals(List.of("❤ 20/20  Armor: 0", "[NO FOOD]", "later"),
                panel(text, spawn(text, new Animal(EntityType.COW, text.level))));
    }

    @Test
    void horseStatsNameOnInteractAndDismountOnTheServerWithTheSettingOn() throws Exception {
        Game game = new Game(dir).write("settings.json", "{\"showHorseStats\": true}").load();
        AbstractHorse horse = new AbstractHorse(EntityType.HORSE, game.level);
        // Speed 0.225 shows as 2250 in the name, that is, times 10000.
        horse.setAttributeBaseValue(Attributes.MOVEMENT_SPEED, 0.225);
        game.loader.post(new PlayerInteractEvent.EntityInteract(game.player, horse));
        assertEquals("2250,7000", horse.getCustomName().getString());
        assertEquals(ChatFormatting.RED, ((MutableComponent) horse.getCustomName()).getStyle().color());
        assertTrue(horse.isCustomNameVisible());

        horse.setTamed(true);
        horse.setAttributeBaseValue(Attributes.MOVEMENT_SPEED, 0.3);
        // Mounting (true) leaves the name as it was; only dismounting (false) rewrites it, reading
        // the new 0.3 speed as 3000.
        game.loader.post(new EntityMountEvent(game.player, horse, game.level, true));
        assertEquals("2250,7000", horse.getCustomName().getString());
        game.loader.post(new EntityMountEvent(game.player, horse, game.level, false));
        assertEquals("3000,7000", horse.getCustomName().getString());
        // The name colour goes from red to green between the two updates.
        assertEquals(ChatFormatting.GREEN, ((MutableComponent) horse.getCustomName()).getStyle().color());

        // In a client-side level neither event names the horse.
        Level client = new Level(Level.OVERWORLD, true);
        AbstractHorse seen = new AbstractHorse(EntityType.HORSE, client);
        game.loader.post(new PlayerInteractEvent.EntityInteract(new LocalPlayer(client), seen));
        game.loader.post(new EntityMountEvent(game.player, seen, client, false));
        assertNull(seen.getCustomName());

        // With no settings file, showHorseStats is off and the horse stays unnamed.
        Game off = new Game(dir.resolve("off")).load();
        AbstractHorse plain = new AbstractHorse(EntityType.HORSE, off.level);
        off.loader.post(new PlayerInteractEvent.EntityInteract(off.player, plain));
        assertNull(plain.getCustomName());
    }

    @Test
    void healthTagShowsTheHealthLeftAfterAHitFromAPlayerOrTheirPet() throws Exception {
        Game game = new Game(dir).load();
        DamageSource byPlayer = new DamageSource(game.player);
        LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, game.level);
        // From 20 health, a 5-point hit leaves "15 ❤", and a further 3 leaves "12 ❤"; each hit
        // rewrites the tag and keeps it visible.
        game.loader.hurt(zombie, byPlayer, 5);
        assertEquals("15 ❤", zombie.getCustomName().getString());
        assertTrue(zombie.isCustomNameVisible());
        game.loader.hurt(zombie, byPlayer, 3);
        assertEquals("12 ❤", zombie.getCustomName().getString());

        LivingEntity named = new LivingEntity(EntityType.ZOMBIE, game.level);
        named.setCustomName(Component.literal("Bob"));
        // An existing custom name is kept, not replaced by the health tag.
        game.loader.hurt(named, byPlayer, 5);
        assertEquals("Bob", named.getCustomName().getString());

        Wolf pet = new Wolf(EntityType.WOLF, game.level);
        pet.tame(game.player);
        LivingEntity bitten = new LivingEntity(EntityType.ZOMBIE, game.level);
        // A tamed pet's hit counts as its owner's; 50 damage shows 0, not a negative number.
        game.loader.hurt(bitten, new DamageSource(pet), 50);
        assertEquals("0 ❤", bitten.getCustomName().getString());

        LivingEntity other = new LivingEntity(EntityType.ZOMBIE, game.level);
        // An untamed wolf, another mob and a null source do not tag the target.
        game.loader.hurt(other, new DamageSource(new Wolf(EntityType.WOLF, game.level)), 2);
        game.loader.hurt(other, new DamageSource(zombie), 2);
        game.loader.hurt(other, new DamageSource(null), 2);
        assertNull(other.getCustomName());
        // Wolves, villagers, horses and players are never tagged, even when the player hits them.
        for (LivingEntity spared : List.of(new Wolf(EntityType.WOLF, game.level), new LivingEntity(EntityType.VILLAGER, game.level),
                new AbstractHorse(EntityType.HORSE, game.level), new Player(game.level))) {
            game.loader.hurt(spared, byPlayer, 2);
            assertNull(spared.getCustomName());
        }

        // With showHealthByName false, a player's hit leaves no tag.
        Game off = new Game(dir.resolve("off")).write("settings.json", "{\"showHealthByName\": false}").load();
        LivingEntity untouched = new LivingEntity(EntityType.ZOMBIE, off.level);
        off.loader.hurt(untouched, new DamageSource(off.player), 5);
        assertNull(untouched.getCustomName());
    }

    @Test
    void firstJoinGivesTheBookOnceOrDropsItWhenTheInventoryIsFull() throws Exception {
        Game game = new Game(dir).load();
        game.player.getInventory().setItem(0, new ItemStack(Items.APPLE));
        // The second login gives nothing more: slot 2 stays empty and only one message arrives.
        game.loader.post(new PlayerEvent.PlayerLoggedInEvent(game.player));
        game.loader.post(new PlayerEvent.PlayerLoggedInEvent(game.player));
        // Slot 0 holds an apple, so the book goes to the next free slot, 1.
        ItemStack book = game.player.getInventory().getItem(1);
        assertEquals("Author's Journal (v1.4)", book.get(DataComponents.WRITTEN_BOOK_CONTENT).title().raw());
        assertTrue(game.player.getInventory().getItem(2).isEmpty());
        assertEquals(1, game.player.getMessages().size());
        assertTrue(game.player.getMessages().get(0).getString().contains("You have received the Author's Journal"));

        Game full = new Game(dir.resolve("full")).load();
        for (int slot = 0; slot < full.player.getInventory().getContainerSize(); slot++) {
            full.player.getInventory().setItem(slot, new ItemStack(Items.APPLE));
        }
        full.loader.post(new PlayerEvent.PlayerLoggedInEvent(full.player));
        // With every slot full, the book is dropped as an item entity within the player's bounding
        // box.
        List<ItemEntity> dropped = full.level.getEntitiesOfClass(ItemEntity.class, full.player.getBoundingBox(), e -> true);
        assertSame(Items.WRITTEN_BOOK, dropped.get(0).getItem().getItem());
    }
}
