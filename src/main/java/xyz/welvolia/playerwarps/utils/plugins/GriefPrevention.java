/*
 * Integrates GriefPrevention. load registers GriefPreventionListener when the plugin is installed
 * and plugins.griefprevention.enabled is true. canSetWarp lets a player set a warp only inside a
 * claim they own or manage. A refusal sends the configured dont-own-claim or not-in-claim message
 * and returns false.
 */
package xyz.welvolia.playerwarps.utils.plugins;

import me.ryanhamshire.GriefPrevention.Claim;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import xyz.welvolia.playerwarps.PlayerWarps;
import xyz.welvolia.playerwarps.c.GriefPreventionListener;
import xyz.welvolia.playerwarps.utils.Config;
import xyz.welvolia.playerwarps.utils.Utils;

public class GriefPrevention {

    public boolean isEnabled() {
        return Bukkit.getPluginManager().getPlugin("GriefPrevention") != null;
    }

    public boolean isEnabledConfig() {
        return Config.getConfig().getBoolean("plugins.griefprevention.enabled");
    }

    public void load() {
        if(!isEnabled()) return;
        if(!isEnabledConfig()) return;

        Utils.log("Found GriefPrevention adding support...");
        Bukkit.getServer().getPluginManager().registerEvents(new
                GriefPreventionListener(), PlayerWarps.getInstance());
    }

    public boolean canSetWarp(Player player) {

        // The true argument makes GriefPrevention ignore the location's height, and null offers no
        // cached claim to speed up the search.
        Claim claim = me.ryanhamshire.GriefPrevention.GriefPrevention.instance.
                dataStore.getClaimAt(player.getLocation(), true, null);
        if (claim != null) {
            // Ownership is matched by name, ignoring case, while managers are matched by the
            // UUID's string form; either match lets the player through.
            if (!claim.getOwnerName().equalsIgnoreCase(player.getName())
                    && !claim.managers.contains(String.valueOf(player.getUniqueId()))) {
                Utils.sendMessage(player, Config.getConfig().getString("plugins." +
                        "griefprevention.lang.dont-own-claim"));
                return false;
            }
        } else {
            Utils.sendMessage(player, Config.getConfig().getString("plugins." +
                    "griefprevention.lang.not-in-claim"));
            return false;
        }
        return true;
    }
}
