/*
 * Hooks ASkyBlock into warp creation. load registers ASkyBlockListener only when the ASkyBlock
 * plugin is installed and plugins.askyblock.enabled is true. canSetWarp decides whether a player
 * may place a warp where they stand: it passes for the island's owner or one of its members.
 * Anyone else gets a configured message and false.
 */
package xyz.welvolia.playerwarps.utils.plugins;

import com.wasteofplastic.askyblock.ASkyBlockAPI;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import xyz.welvolia.playerwarps.PlayerWarps;
import xyz.welvolia.playerwarps.c.ASkyBlockListener;
import xyz.welvolia.playerwarps.utils.Config;
import xyz.welvolia.playerwarps.utils.Utils;

public class ASkyBlock {

    public boolean isEnabled() {
        return Bukkit.getPluginManager().getPlugin("ASkyBlock") != null;
    }

    public boolean isEnabledConfig() {
        return Config.getConfig().getBoolean("plugins.askyblock.enabled");
    }

    public void load() {
        if(!isEnabled()) return;
        if(!isEnabledConfig()) return;

        Utils.log("Found ASkyBlock adding support...");
        Bukkit.getServer().getPluginManager().registerEvents(new
                ASkyBlockListener(), PlayerWarps.getInstance());
    }

    public boolean canSetWarp(Player player) {

        // The island owner is found from the player's current location; null means the player is
        // not on any island.
        UUID owner = com.wasteofplastic.askyblock.ASkyBlock.getPlugin().
                getPlayers().getPlayerFromIslandLocation(player.getLocation());
        if (owner != null) {
            // The owner passes at once; anyone else must be in the member list of the island owned
            // by that UUID.
            if (!owner.equals(player.getUniqueId()) && !ASkyBlockAPI.getInstance().
                    getIslandOwnedBy(owner).getMembers().contains(player.getUniqueId())) {
                Utils.sendMessage(player, Config.getConfig().getString("plugins." +
                        "askyblock.lang.dont-own-island"));
                return false;
            }
        } else {
            Utils.sendMessage(player, Config.getConfig().getString("plugins." +
                    "askyblock.lang.not-in-island"));
            return false;
        }
        return true;
    }
}
