/*
 * Integrates FactionsUUID. load checks that a plugin named FactionsUUID is installed and that
 * plugins.factionsuuid.enabled is true, in that order. If both hold, it logs and registers
 * FactionsUUIDListener with the main plugin instance; otherwise it returns without registering
 * anything.
 */
package xyz.welvolia.playerwarps.utils.plugins;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import xyz.welvolia.playerwarps.PlayerWarps;
import xyz.welvolia.playerwarps.c.FactionsUUIDListener;
import xyz.welvolia.playerwarps.utils.Config;
import xyz.welvolia.playerwarps.utils.Utils;

public class FactionsUUID {

    public boolean isEnabled() {
        return Bukkit.getPluginManager().getPlugin("FactionsUUID") != null;
    }

    public boolean isEnabledConfig() {
        return Config.getConfig().getBoolean("plugins.factionsuuid.enabled");
    }

    public void load() {
        if(!isEnabled()) return;
        if(!isEnabledConfig()) return;

        Utils.log("Found FactionsUUID adding support...");
        Bukkit.getServer().getPluginManager().registerEvents(new
                FactionsUUIDListener(), PlayerWarps.getInstance());
    }

    public boolean canSetWarp(Player player) {
        return false;
    }
}
