// Stand-in for WorldEdit's Location: here it holds the Bukkit location it was made from.
package com.sk89q.worldedit.util;

public record Location(org.bukkit.Location bukkitLocation) {
}
