/*
 * Keeps one process-wide ApplestatSettings instance that other code reads through getSettings and
 * edits in place. Gson moves that instance to and from a pretty-printed JSON file under the
 * loader's config directory. loadSettings swaps the reference only when the file parses to a
 * non-null object, so a caller holding the old object across a successful load keeps the stale
 * one. saveSettings writes whatever instance is current.
 */
package net.mcreator.applestats;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the settings, read from and written to config/applestat/settings.json.
 */
public class SettingsManager {

    private static final Logger LOGGER = LoggerFactory.getLogger("applestat");
    private static final String SETTINGS_FILE = "applestat/settings.json";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Starts as defaults so getSettings has an object before loadSettings runs.
     */
    private static ApplestatSettings settings = new ApplestatSettings();

    /**
     * The defaults until the file has been loaded; never null.
     */
    public static ApplestatSettings getSettings() {
        return settings;
    }

    /**
     * Writes the defaults when the file is missing; a file that can't be read or parsed leaves the
     * settings as they are.
     */
    public static void loadSettings() {
        Path path = FMLPaths.CONFIGDIR.get().resolve(SETTINGS_FILE);
        if (!Files.exists(path)) {
            // Resets to defaults, dropping any in-memory edits, then writes them so the file
            // exists at the next start.
            settings = new ApplestatSettings();
            saveSettings();
            return;
        }
        try (Reader reader = Files.newBufferedReader(path)) {
            // Gson yields null when the file holds no JSON value, which the branch below treats as
            // empty.
            ApplestatSettings loaded = GSON.fromJson(reader, ApplestatSettings.class);
            if (loaded != null) {
                settings = loaded;
            } else {
                LOGGER.warn("Settings file {} is empty, keeping the current settings.", path);
            }
        } catch (IOException | JsonParseException e) {
            LOGGER.error("Failed to load settings from {}, keeping the current settings: ", path, e);
        }
    }

    public static void saveSettings() {
        Path path = FMLPaths.CONFIGDIR.get().resolve(SETTINGS_FILE);
        try {
            // Creates the applestat folder on first save; this does nothing when the folder
            // already exists.
            Files.createDirectories(path.getParent());
            try (Writer writer = Files.newBufferedWriter(path)) {
                GSON.toJson(settings, writer);
            }
        } catch (IOException e) {
            // Failures are only logged and never thrown, so callers such as the screen's Done
            // button carry on.
            LOGGER.error("Failed to save settings to {}: ", path, e);
        }
    }
}
