/*
 * Integrates FabledSkyBlock. load registers FabledSkyBlockListener when the plugin is installed
 * and plugins.fabledskyblock.enabled is true. canSetWarp allows a warp only on an island the
 * player owns. A refused player receives the configured dont-own-island or not-in-island message
 * before false is returned.
 */
package xyz.welvolia.playerwarps.utils.plugins;

import com.songoda.skyblock.api.SkyBlockAPI;
import com.songoda.skyblock.api.island.Island;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import xyz.welvolia.playerwarps.PlayerWarps;
import xyz.welvolia.playerwarps.c.FabledSkyBlockListener;
import xyz.welvolia.playerwarps.utils.Config;
import xyz.welvolia.playerwarps.utils.Utils;

public class FabledSkyBlock {

    public boolean isEnabled() {
        return Bukkit.getPluginManager().getPlugin("FabledSkyBlock") != null;
    }

    public boolean isEnabledConfig() {
        return Config.getConfig().getBoolean("plugins.fabledskyblock.enabled");
    }

    public void load() {
        if(!isEnabled()) return;
        if(!isEnabledConfig()) return;

        Utils.log("Found FabledSkyBlock adding support...");
        Bukkit.getServer().getPluginManager().registerEvents(new
                FabledSkyBlockListener(), PlayerWarps.getInstance());
    }

    public boolean canSetWarp(Player player) {

        // Looks up the island at the player's location; null means the player stands outside any
        // island.
        Island island = SkyBlockAPI.getIslandManager()
                .getIslandAtLocation(player.getLocation());
        if (island != null) {
            // Only the owner's UUID counts, so island members are refused, unlike in the ASkyBlock
            // check.
            if (!island.getOwnerUUID().equals(player.getUniqueId())) {
                Utils.sendMessage(player, Config.getConfig().getString("plugins" +
                        ".fabledskyblock.lang.dont-own-island"));
                return false;
            }
        } else {
            Utils.sendMessage(player, Config.getConfig().getString("plugins." +
                    "fabledskyblock.lang.not-in-island"));
            return false;
        }
        return true;
    }
}
