// Stand-in for the ASkyBlock plug-in: its islands and their owners.
package com.wasteofplastic.askyblock;

import java.util.UUID;

import org.bukkit.Location;

import standin.AreaPlugin;

public class ASkyBlock extends AreaPlugin<Island> {

    public static ASkyBlock getPlugin() {
        return getPlugin(ASkyBlock.class);
    }

    public ASkyBlock getPlayers() {
        return this;
    }

    public UUID getPlayerFromIslandLocation(Location location) {
        Island island = at(location);
        return island == null ? null : island.owner;
    }

    public Island getIslandOwnedBy(UUID owner) {
        return areas.stream().filter(island -> owner.equals(island.owner)).findFirst().orElse(null);
    }
}
