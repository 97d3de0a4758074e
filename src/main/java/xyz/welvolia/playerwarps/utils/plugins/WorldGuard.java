/*
 * Checks whether a player may set a warp where they stand, based on WorldGuard region ownership.
 * load only logs when the plugin is installed and plugins.worldguard.enabled is true. canSetWarp
 * first queries the regions at the player's location through the newer WorldGuard API and falls
 * back to the per-world RegionManager when that call throws. The player is told why when the
 * result is false.
 */
package xyz.welvolia.playerwarps.utils.plugins;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import xyz.welvolia.playerwarps.utils.Config;
import xyz.welvolia.playerwarps.utils.Messages;

public class WorldGuard {
    public boolean isEnabled() {
        return Bukkit.getPluginManager().getPlugin("WorldGuard") != null;
    }

    public boolean isEnabledConfig() {
        return Config.getConfig().getBoolean("plugins.worldguard.enabled");
    }

    public void load() {
        if (!isEnabled() || !isEnabledConfig()) return;

        Messages.info("Found WorldGuard adding support...");
    }

    public boolean canSetWarp(Player player) {
        // The flag starts false, so any path that does not confirm ownership denies the warp.
        boolean allowed = false;
        try {
            // Newer WorldGuard API. Any exception or linkage error thrown here switches to the legacy
            // lookup in the catch block.
            ApplicableRegionSet set = com.sk89q.worldguard.WorldGuard.getInstance()
                    .getPlatform()
                    .getRegionContainer()
                    .createQuery()
                    .getApplicableRegions(BukkitAdapter.adapt(player.getLocation()));

            // Ownership is required of every region at the location, not just one of them.
            if (set.isOwnerOfAll(WorldGuardPlugin.inst().wrapOfflinePlayer(player))) {
                allowed = true;
            }
        } catch (Exception | LinkageError ex) {
            //Fallback to the legacy WorldGuard API
            RegionManager regionManager = WorldGuardPlugin.inst().getRegionManager(player.getWorld());
            ApplicableRegionSet set = regionManager.getApplicableRegions(player.getLocation());

            if (set.isOwnerOfAll(WorldGuardPlugin.inst().wrapPlayer(player))) {
                allowed = true;
            }
        }
        // The in-region message is sent only on denial, after whichever API path produced the
        // result.
        if (!allowed) {
            Messages.sendMessage(player, Config.getConfig().getString("plugins.worldguard.lang.in-region"));
        }

        return allowed;
    }
}
