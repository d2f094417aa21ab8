/*
 * Holds redstone display rules keyed by block id or block tag and answers, for a block state,
 * which label and power number to show. loadAllRules must run before lookups: it clears the map,
 * merges each redstone_rules.json found under applestat in the loaded resources, then the user's
 * config file, each later put replacing an earlier rule with the same key. If the config file is
 * absent it writes an empty rule list instead. getRuleDisplay tries an exact block-id match and
 * then tag rules in map order, and buildDisplay turns the matched rule into a [display, power]
 * pair.
 */
package net.mcreator.applestats;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.fml.loading.FMLPaths;

public class RedstoneRuleManager {

    /**
     * Resolved against the game's config directory, so the file sits in an applestat folder there.
     */
    private static final String CONFIG_FILE = "applestat/redstone_rules.json";
    // Use LinkedHashMap to preserve insertion order (important for priority)
    private static final Map<String, Rule> ruleMap = new LinkedHashMap<>();

    /**
     * Filled by Gson from JSON such as
     * {"match":{"block":"minecraft:daylight_detector"},"display":"Daylight","property":"power"},
     * with an optional "fixed" number.
     */
    public static class Rule {
        public Match match;
        public String display;
        public String property;
        public Integer fixed;

        /**
         * Keys look like "block:minecraft:daylight_detector"; when both block and tag are set the
         * block wins, and a rule with neither returns null and is never stored.
         */
        public String getKey() {
            if (match == null) return null;
            if (match.block != null) return "block:" + match.block;
            if (match.tag != null) return "tag:" + match.tag;
            return null;
        }
    }

    public static class Match {
        public String block;
        public String tag;
    }

    public static void loadAllRules() {
        // Clearing first makes each call a full reload rather than a merge with older rules.
        ruleMap.clear();

        // 1. Scan all mods' resources for redstone_rules.json under applestat/ folders
        try {
            Minecraft mc = Minecraft.getInstance();
            // Returning here leaves the method before the user config file is read.
            if (mc == null) return;
            ResourceManager resourceManager = mc.getResourceManager();

            // Scans the applestat directory in every namespace; the suffix test also accepts files
            // in nested folders.
            Map<Identifier, Resource> resources = resourceManager.listResources("applestat",
                    path -> path.getPath().endsWith("redstone_rules.json"));

            for (Map.Entry<Identifier, Resource> entry : resources.entrySet()) {
                // Each file has its own try, so one malformed file is logged and skipped while the
                // others still load.
                try (Reader reader = new InputStreamReader(entry.getValue().open())) {
                    List<Rule> rules = parseRules(reader);
                    for (Rule rule : rules) {
                        String key = rule.getKey();
                        if (key != null) {
                            ruleMap.put(key, rule); // later mods override earlier
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 2. Load user config file (overrides everything)
        Path configPath = FMLPaths.CONFIGDIR.get().resolve(CONFIG_FILE);
        File configFile = configPath.toFile();
        // If parsing fails, the error is logged and the rules already taken from resources stay in
        // place.
        if (configFile.exists()) {
            try (Reader reader = new FileReader(configFile)) {
                List<Rule> rules = parseRules(reader);
                for (Rule rule : rules) {
                    String key = rule.getKey();
                    if (key != null) {
                        ruleMap.put(key, rule); // config overrides mods
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Create default empty config
            try {
                Files.createDirectories(configPath.getParent());
                // This default content parses to an empty rule list on the next load.
                String defaultJson = "{\n  \"rules\": []\n}";
                try (FileWriter writer = new FileWriter(configFile)) {
                    writer.write(defaultJson);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static List<Rule> parseRules(Reader reader) {
        Gson gson = new GsonBuilder().create();
        ConfigWrapper wrapper = gson.fromJson(reader, ConfigWrapper.class);
        // Empty input or a missing "rules" array yields an empty list rather than null, so callers
        // can loop without checks.
        return (wrapper != null && wrapper.rules != null) ? wrapper.rules : new ArrayList<>();
    }

    private static class ConfigWrapper {
        List<Rule> rules;
    }

    public static String[] getRuleDisplay(BlockState state) {
        Block block = state.getBlock();
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);

        // Try block ID first
        String blockKey = "block:" + id.toString();
        // An exact block rule wins over any tag rule, whatever the insertion order.
        Rule rule = ruleMap.get(blockKey);
        if (rule != null) return buildDisplay(state, rule);

        // Try tags
        for (Map.Entry<String, Rule> entry : ruleMap.entrySet()) {
            if (entry.getKey().startsWith("tag:")) {
                String tagStr = entry.getKey().substring(4);
                // Both "tag:#minecraft:buttons" and "tag:minecraft:buttons" resolve to the tag
                // minecraft:buttons.
                if (tagStr.startsWith("#")) tagStr = tagStr.substring(1);
                try {
                    // An unparseable tag id throws, and the catch below skips that rule without
                    // stopping the search.
                    Identifier tagId = Identifier.parse(tagStr);
                    TagKey<Block> tagKey = TagKey.create(Registries.BLOCK, tagId);
                    if (state.is(tagKey)) {
                        return buildDisplay(state, entry.getValue());
                    }
                } catch (Exception ignored) {}
            }
        }
        return null;
    }

    private static String[] buildDisplay(BlockState state, Rule rule) {
        // 15 is used when the rule names no usable property and gives no fixed value.
        int power = 15; // fallback
        if (rule.property != null) {
            Property<?> prop = getProperty(state, rule.property);
            // Only integer properties give a live number; a boolean property such as "powered"
            // falls back to fixed or 15. A daylight detector with power 7 gives ["Daylight", "7"].
            if (prop instanceof IntegerProperty intProp) {
                if (state.hasProperty(intProp)) {
                    power = state.getValue(intProp);
                } else if (rule.fixed != null) {
                    power = rule.fixed;
                }
            } else if (rule.fixed != null) {
                power = rule.fixed;
            }
        } else if (rule.fixed != null) {
            power = rule.fixed;
        }
        return new String[]{rule.display, String.valueOf(power)};
    }

    private static Property<?> getProperty(BlockState state, String name) {
        // Linear search by name over the state's own properties; null when the block has none with
        // that name.
        for (Property<?> prop : state.getProperties()) {
            if (prop.getName().equals(name)) return prop;
        }
        return null;
    }
}
