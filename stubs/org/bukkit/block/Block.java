// Stand-in for Bukkit's Block: one position in a world and its type.
package org.bukkit.block;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;

public record Block(World world, int x, int y, int z) {

    public Material getType() {
        return world.blocks.getOrDefault(List.of(x, y, z), Material.AIR);
    }

    public void setType(Material type) {
        world.blocks.put(List.of(x, y, z), type);
    }

    public Block getRelative(int dx, int dy, int dz) {
        return new Block(world, x + dx, y + dy, z + dz);
    }
}
