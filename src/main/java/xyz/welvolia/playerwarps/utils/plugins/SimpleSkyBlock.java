/*
 * Decides whether a player may set a warp under SimpleSkyblock island rules. The config flag and
 * plugin presence only gate the startup log in load; canSetWarp fetches the player's skyblock
 * record from the SimpleSkyblock plugin and allows the warp only when the island being visited is
 * the player's own.
 */
package xyz.welvolia.playerwarps.utils.plugins;

import holiday.garet.skyblock.SimpleSkyblock;
import holiday.garet.skyblock.island.SkyblockPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import xyz.welvolia.playerwarps.utils.Config;
import xyz.welvolia.playerwarps.utils.Messages;

public class SimpleSkyBlock {
    public boolean isEnabled() {
        return Bukkit.getPluginManager().getPlugin("SimpleSkyblock") != null;
    }

    public boolean isEnabledConfig() {
        return Config.getConfig().getBoolean("plugins.simpleskyblock.enabled");
    }

    public void load() {
        if (!isEnabled() || !isEnabledConfig()) return;

        Messages.info("Found SimpleSkyblock adding support...");
    }

    public boolean canSetWarp(Player player) {
        // The plugin instance is looked up on each call rather than stored in a field.
        SimpleSkyblock plugin = SimpleSkyblock.getPlugin(SimpleSkyblock.class);
        SkyblockPlayer skyblockPlayer = plugin.getSkyblockPlayer(player);

        // A player who is not visiting any island falls through to the not-in-island message
        // below.
        if (skyblockPlayer.wasVisiting()) {
            // The visited island must be the very same object as the player's island, since ==
            // compares references.
            if (skyblockPlayer.getVisiting().getIsland() == skyblockPlayer.getIsland()) return true;
            Messages.sendMessage(player, Config.getConfig().getString("plugins.simpleskyblock.lang.dont-own-island"));
            return false;
        }

        Messages.sendMessage(player, Config.getConfig().getString("plugins.simpleskyblock.lang.not-in-island"));

        return false;
    }
}
