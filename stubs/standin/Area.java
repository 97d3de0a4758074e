// Stand-in helper for the outside plug-ins' replacements: land in a world, with bounds in x and z, an owner and members.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public class Area {
    public final List<UUID> members = new ArrayList<>();
    public UUID owner;
    private World world;
    private int minX, minZ, maxX, maxZ;

    @SuppressWarnings("unchecked")
    public <T extends Area> T bounds(World world, int minX, int minZ, int maxX, int maxZ, UUID owner) {
        this.world = world;
        this.minX = minX;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxZ = maxZ;
        this.owner = owner;
        return (T) this;
    }

    public boolean contains(Location location) {
        return location.getWorld() == world && location.getBlockX() >= minX && location.getBlockX() <= maxX
                && location.getBlockZ() >= minZ && location.getBlockZ() <= maxZ;
    }
}
