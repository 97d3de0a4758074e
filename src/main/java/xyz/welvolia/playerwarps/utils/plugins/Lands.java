/*
 * Integrates Lands. load registers LandsListener and creates the LandsIntegration when the plugin
 * is installed and plugins.lands.enabled is true. canSetWarp allows warps only on land the player
 * owns or is trusted in, and sends a configured message otherwise.
 */
package xyz.welvolia.playerwarps.utils.plugins;

import me.angeschossen.lands.api.integration.LandsIntegration;
import me.angeschossen.lands.api.land.Land;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import xyz.welvolia.playerwarps.PlayerWarps;
import xyz.welvolia.playerwarps.c.LandsListener;
import xyz.welvolia.playerwarps.utils.Config;
import xyz.welvolia.playerwarps.utils.Utils;

public class Lands {

    /**
     * Assigned only in load, so it stays null until load has run with Lands installed and enabled.
     */
    public LandsIntegration integration;

    public boolean isEnabled() {
        return Bukkit.getPluginManager().getPlugin("Lands") != null;
    }

    public boolean isEnabledConfig() {
        return Config.getConfig().getBoolean("plugins.lands.enabled");
    }

    public void load() {
        if(!isEnabled()) return;
        if(!isEnabledConfig()) return;

        Utils.log("Found Lands adding support...");
        Bukkit.getServer().getPluginManager().registerEvents(new
                LandsListener(), PlayerWarps.getInstance());
        integration = new LandsIntegration(PlayerWarps.getInstance(), false);
    }

    public boolean canSetWarp(Player player) {
        // Uses integration, so this needs a completed load; a null land means the location is
        // unclaimed.
        Land land = integration.getLand(player.getLocation());
        if (land != null) {
            // The owner or any trusted player passes; everyone else gets the dont-own-land
            // message.
            if (!land.getOwnerUID().equals(player.getUniqueId()) &&
                    !land.getTrustedPlayers().contains(player.getUniqueId())) {
                Utils.sendMessage(player, Config.getConfig().getString("plugins.lands.lang.dont-own-land"));
                return false;
            }
        } else {
            Utils.sendMessage(player, Config.getConfig().getString("plugins.lands.lang.not-in-land"));
            return false;
        }
        return true;
    }
}
