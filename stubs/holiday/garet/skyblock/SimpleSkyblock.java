// Stand-in for the SimpleSkyblock plug-in: its islands, each player's own, and the one a player stands on.
package holiday.garet.skyblock;

import java.util.UUID;

import org.bukkit.entity.Player;

import holiday.garet.skyblock.island.SkyblockPlayer;
import standin.Area;
import standin.AreaPlugin;

public class SimpleSkyblock extends AreaPlugin<Area> {

    public SkyblockPlayer getSkyblockPlayer(Player player) {
        UUID id = player.getUniqueId();
        Area island = areas.stream().filter(area -> id.equals(area.owner) || area.members.contains(id))
                .findFirst().orElse(null);
        return new SkyblockPlayer(island, at(player.getLocation()));
    }
}
