/*
 * Maps a looked-at block state to a short tooltip using rules read from a JSON file in the config
 * directory, falling back to a tool-and-tier hint built from vanilla mineable tags. loadConfig
 * must run before getTooltip can give rule-based results; until then, or after any load failure,
 * the rule list is empty and only the tag fallback applies. On first run it copies a bundled
 * default file, or writes an empty rule list if that resource is absent. Rules are checked in file
 * order and the first match wins.
 */
package net.mcreator.applestats;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.loading.FMLPaths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlockTooltipManager {

    private static final Logger LOGGER = LoggerFactory.getLogger("applestat");
    private static final String CONFIG_FILE = "applestat/block_tooltips.json";
    /**
     * Replaced as a whole on each load, never changed in place; a failed load resets it to an
     * empty list rather than keeping the earlier rules.
     */
    private static List<Rule> rules = new ArrayList<>();

    /**
     * A rule may set block, tag or both; the block test runs first, and a rule whose match or
     * tooltip is null is skipped.
     */
    public static class Rule { public Match match; public String tooltip; }
    public static class Match { public String block; public String tag; }

    public static void loadConfig() {
        Path configPath = FMLPaths.CONFIGDIR.get().resolve(CONFIG_FILE);
        File configFile = configPath.toFile();

        // An existing file is never overwritten, so user edits survive reloads.
        if (!configFile.exists()) {
            try {
                Files.createDirectories(configPath.getParent());
                try (InputStream in = BlockTooltipManager.class.getResourceAsStream("/assets/applestat/default_tooltips.json")) {
                    if (in != null) {
                        Files.copy(in, configPath);
                        LOGGER.info("Default config copied to: {}", configPath);
                    } else {
                        writeDefaultConfig(configFile);
                        LOGGER.info("Fallback default config written to: {}", configPath);
                    }
                }
            } catch (IOException e) {
                LOGGER.error("Failed to create default config: ", e);
                // Leaves no rules loaded; the next load tries to create the file again.
                rules = new ArrayList<>();
                return;
            }
        }

        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try (Reader reader = new FileReader(configFile)) {
            ConfigWrapper wrapper = gson.fromJson(reader, ConfigWrapper.class);
            // Gson gives null for an empty file and leaves rules null when the key is absent; both
            // cases end with an empty list.
            if (wrapper != null && wrapper.rules != null) {
                rules = wrapper.rules;
                LOGGER.info("Loaded {} rules from config.", rules.size());
            } else {
                rules = new ArrayList<>();
                LOGGER.warn("Config file is empty or invalid, using empty rules.");
            }
        } catch (IOException | JsonSyntaxException e) {
            LOGGER.error("Failed to load config: ", e);
            rules = new ArrayList<>();
        }
    }

    /**
     * Mirrors the top-level JSON object, whose rules array maps onto Rule and Match by field name.
     */
    private static class ConfigWrapper { List<Rule> rules; }

    private static void writeDefaultConfig(File file) throws IOException {
        String defaultJson = "{\n  \"rules\": []\n}";
        try (FileWriter writer = new FileWriter(file)) { writer.write(defaultJson); }
    }

    public static String getTooltip(BlockState state) {
        Block block = state.getBlock();
        Identifier blockId = BuiltInRegistries.BLOCK.getKey(block);

        for (Rule rule : rules) {
            if (rule.match == null || rule.tooltip == null) continue;

            if (rule.match.block != null) {
                Identifier ruleBlockId = null;
                // An unparseable block id is ignored and the same rule's tag test still runs.
                try { ruleBlockId = Identifier.parse(rule.match.block); } catch (Exception e) {}
                if (ruleBlockId != null && ruleBlockId.equals(blockId)) return rule.tooltip;
            }

            if (rule.match.tag != null) {
                String tagStr = rule.match.tag;
                // Tags work with or without a leading #, so #minecraft:logs and minecraft:logs
                // resolve to the same tag key.
                if (tagStr.startsWith("#")) tagStr = tagStr.substring(1);
                Identifier tagId = null;
                try { tagId = Identifier.parse(tagStr); } catch (Exception e) {}
                if (tagId != null) {
                    TagKey<Block> tagKey = TagKey.create(Registries.BLOCK, tagId);
                    if (state.is(tagKey)) return rule.tooltip;
                }
            }
        }
        return generateTooltipFromTags(state);
    }

    private static String generateTooltipFromTags(BlockState state) {
        String tool = null;
        // Tool tags are tested in the order pickaxe, axe, shovel, hoe, so a block in several takes
        // the first; a block in none gets no tooltip at all.
        if (state.is(BlockTags.MINEABLE_WITH_PICKAXE)) tool = "Pickaxe";
        else if (state.is(BlockTags.MINEABLE_WITH_AXE)) tool = "Axe";
        else if (state.is(BlockTags.MINEABLE_WITH_SHOVEL)) tool = "Shovel";
        else if (state.is(BlockTags.MINEABLE_WITH_HOE)) tool = "Hoe";
        else return null;

        String tier = null;
        // Tier is tested from diamond down, so a block in the pickaxe and iron tags gives Pickaxe
        // (Iron+), and one with no tier tag gives Pickaxe (Any).
        if (state.is(BlockTags.NEEDS_DIAMOND_TOOL)) tier = "Diamond+";
        else if (state.is(BlockTags.NEEDS_IRON_TOOL)) tier = "Iron+";
        else if (state.is(BlockTags.NEEDS_STONE_TOOL)) tier = "Stone+";
        else tier = "Any";

        return tool + " (" + tier + ")";
    }
}
