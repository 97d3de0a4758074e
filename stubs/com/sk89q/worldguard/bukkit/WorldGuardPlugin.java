// Stand-in for the WorldGuard plug-in: its regions, each with an owner and bounds; a player is known by UUID.
package com.sk89q.worldguard.bukkit;

import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.entity.Player;

import com.sk89q.worldguard.protection.managers.RegionManager;

import standin.Area;
import standin.AreaPlugin;

public class WorldGuardPlugin extends AreaPlugin<Area> {

    public static WorldGuardPlugin inst() {
        return getPlugin(WorldGuardPlugin.class);
    }

    /**
     * Gives a bare UUID; WorldGuard returns a LocalPlayer.
     */
    public UUID wrapPlayer(Player player) {
        return player.getUniqueId();
    }

    public UUID wrapOfflinePlayer(OfflinePlayer player) {
        return player.getUniqueId();
    }

    public RegionManager getRegionManager(World world) {
        return new RegionManager(areas);
    }
}
