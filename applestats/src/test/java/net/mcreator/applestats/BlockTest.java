/*
 * Tests the block, entity, redstone and crop lines of the HUD. Each test aims a Game at one block,
 * optionally writes config files into its folder, and reads the text drawn at fixed positions of a
 * rendered frame. The assertions read the block tooltip at (6, 36), entity info at y 54, redstone
 * at y 72 and crop growth at y 90. Extra Games use their own subfolders so one case's files never
 * reach another.
 */
package net.mcreator.applestats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.BeetrootBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;

class BlockTest {
    @TempDir
    Path dir;

    @Test
    void blockTooltipTakesTheFirstMatchingRuleElseTheToolAndTier() throws Exception {
        // Rules are tried in order and the first match wins: the first rule's block value matches
        // no aimed block, and the last stone rule never wins because the earlier one matches
        // first. Tags match with or without a leading #.
        Game game = new Game(dir).write("block_tooltips.json", """
                {"rules": [
                  {"match": {"block": "Stone!"}, "tooltip": "never"},
                  {"match": {"block": "minecraft:stone"}, "tooltip": "Stone rule"},
                  {"match": {"tag": "#minecraft:logs"}, "tooltip": "Logs rule"},
                  {"match": {"tag": "minecraft:mineable/shovel"}, "tooltip": "Shovel rule"},
                  {"match": {"block": "minecraft:stone"}, "tooltip": "later"}
                ]}""").load();
        game.aim(Blocks.STONE.defaultBlockState());
        assertEquals("Block: Stone rule", game.textAt(6, 36));
        game.aim(Blocks.OAK_LOG.defaultBlockState());
        assertEquals("Block: Logs rule", game.textAt(6, 36));
        game.aim(Blocks.DIRT.defaultBlockState());
        assertEquals("Block: Shovel rule", game.textAt(6, 36));
        game.aim(Blocks.DIAMOND_ORE.defaultBlockState());
        // Diamond ore matches no rule, so the line falls back to the tool and the tier the block
        // needs.
        assertEquals("Block: Pickaxe (Iron+)", game.textAt(6, 36));
        game.aim(Blocks.BEDROCK.defaultBlockState());
        // Bedrock has no rule here and no tool, so no Block line is drawn at all.
        assertNull(game.textStarting("Block: "));

        // A fresh folder with no tooltip file makes loading write the bundled default byte for
        // byte, and that default gives bedrock its Unbreakable text.
        Game firstRun = new Game(dir.resolve("first")).load();
        try (var bundled = getClass().getResourceAsStream("/assets/applestat/default_tooltips.json")) {
            assertEquals(new String(bundled.readAllBytes()), Files.readString(firstRun.config.resolve("block_tooltips.json")));
        }
        firstRun.aim(Blocks.BEDROCK.defaultBlockState());
        assertEquals("Block: Unbreakable", firstRun.textStarting("Block: "));
    }

    @Test
    void redstoneReadoutShowsWireSourcePoweredAndRules() throws Exception {
        Game game = new Game(dir).load();
        // Wire shows its own POWER property, 7 here.
        game.aim(Blocks.REDSTONE_WIRE.defaultBlockState().setValue(RedStoneWireBlock.POWER, 7));
        assertEquals("Redstone: 7", game.textAt(6, 72));
        game.aim(Blocks.REDSTONE_BLOCK.defaultBlockState());
        assertEquals("Source: 15", game.textAt(6, 72));
        // A redstone block at (10, 62, -1), directly below the aimed position, powers the lamp, so
        // the lamp's line reads the received 15.
        game.level.setBlock(new BlockPos(10, 62, -1), Blocks.REDSTONE_BLOCK.defaultBlockState());
        game.aim(Blocks.REDSTONE_LAMP.defaultBlockState());
        assertEquals("Powered: 15", game.textAt(6, 72));
        game.aim(Blocks.DIRT.defaultBlockState());
        // With the source cleared and dirt aimed at, no redstone line is drawn.
        game.level.setBlock(new BlockPos(10, 62, -1), Blocks.AIR.defaultBlockState());
        assertNull(game.textAt(6, 72));

        Game rules = new Game(dir.resolve("rules")).write("redstone_rules.json", """
                {"rules": [{"match": {"block": "minecraft:redstone_lamp"}, "display": "Lamp", "fixed": 12}]}""");
        // Another mod's namespace can ship applestat/redstone_rules.json as a resource, adding its
        // rules to those in the config folder.
        rules.mc.getResourceManager().add(Identifier.fromNamespaceAndPath("othermod", "applestat/redstone_rules.json"), """
                {"rules": [
                  {"match": {"tag": "#minecraft:mineable/pickaxe"}, "display": "Pickaxe", "fixed": 1},
                  {"match": {"block": "minecraft:stone"}, "display": "Stone"},
                  {"match": {"block": "minecraft:wheat"}, "display": "Age", "property": "age", "fixed": 9},
                  {"match": {"tag": "minecraft:logs"}, "display": "Log", "property": "age", "fixed": 9},
                  {"match": {"block": "minecraft:redstone_lamp"}, "display": "Lamp", "fixed": 4}
                ]}""");
        rules.load();
        rules.aim(Blocks.STONE.defaultBlockState());
        // The stone block rule beats the earlier pickaxe tag rule and, with no fixed value or
        // property, reads 15.
        assertEquals("Stone: 15", rules.textAt(6, 72));
        rules.aim(Blocks.DIAMOND_ORE.defaultBlockState());
        // Diamond ore only hits the pickaxe tag, so it shows that rule's fixed 1.
        assertEquals("Pickaxe: 1", rules.textAt(6, 72));
        rules.aim(Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, 3));
        // When the named property exists, its value (age 3) wins over fixed 9.
        assertEquals("Age: 3", rules.textAt(6, 72));
        rules.aim(Blocks.OAK_LOG.defaultBlockState());
        // Logs have no age property, so the rule falls back to its fixed 9; the tag matches
        // without a #.
        assertEquals("Log: 9", rules.textAt(6, 72));
        rules.aim(Blocks.REDSTONE_LAMP.defaultBlockState());
        // The config-folder lamp rule (12) wins over the resource's lamp rule (4).
        assertEquals("Lamp: 12", rules.textAt(6, 72));
    }

    @Test
    void entityInfoForAMobInViewAndCropGrowth() throws Exception {
        Game game = new Game(dir).load();
        game.player.setRot(0, 0);
        LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, game.level);
        zombie.setAttributeBaseValue(Attributes.ARMOR, 2);
        // 13.4 health is shown as the whole number 13 in the line.
        zombie.setHealth(13.4f);
        // Its centre is at the player's eye height, four blocks ahead; the nearer villager is off to
        // the side, outside the five degrees around the look direction.
        zombie.setPos(10.4, 64 + 1.8 * 0.85 - 1.95 / 2, 0.4);
        game.level.addFreshEntity(zombie);
        LivingEntity villager = new LivingEntity(EntityType.VILLAGER, game.level);
        villager.setPos(12.4, 64, -1.6);
        game.level.addFreshEntity(villager);
        assertEquals("Zombie: 13/20 ❤  Armor: 2", game.textAt(6, 54));
        // Setting crosshairPickEntity directly makes the villager the target, overriding the
        // look-direction pick.
        game.mc.crosshairPickEntity = villager;
        assertEquals("Villager: 20/20 ❤  Armor: 0", game.textAt(6, 54));

        game.aim(Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, 6));
        // Wheat at age 6 is still growing, and at 7 it is ready; beetroots are ready at age 3.
        assertEquals("Crop: Growing", game.textAt(6, 90));
        game.aim(Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, 7));
        assertEquals("Crop: Ready to Harvest", game.textAt(6, 90));
        game.aim(Blocks.BEETROOTS.defaultBlockState().setValue(BeetrootBlock.AGE, 3));
        assertEquals("Crop: Ready to Harvest", game.textAt(6, 90));
    }
}
