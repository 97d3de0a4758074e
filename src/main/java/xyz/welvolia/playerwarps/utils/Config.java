/*
 * Loads the two YAML files the plug-in reads: config.yml through the plugin's own config, and
 * messages.yml into a static field. load needs PlayerWarps.getInstance already set, and
 * getMessages returns null until load has run.
 */
package xyz.welvolia.playerwarps.utils;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import xyz.welvolia.playerwarps.PlayerWarps;

/**
 * config.yml and messages.yml, each written to the data folder from the jar's copy when absent.
 */
public class Config {

    private static FileConfiguration messages;

    public static void load() {
        PlayerWarps plugin = PlayerWarps.getInstance();
        plugin.saveDefaultConfig();
        File file = new File(plugin.getDataFolder(), "messages.yml");
        if (!file.exists()) plugin.saveResource("messages.yml", false);
        // Each load call replaces the earlier messages object with a fresh read of the file.
        messages = YamlConfiguration.loadConfiguration(file);
    }

    public static FileConfiguration getConfig() {
        return PlayerWarps.getInstance().getConfig();
    }

    public static FileConfiguration getMessages() {
        return messages;
    }
}
