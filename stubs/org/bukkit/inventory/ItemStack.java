// Stand-in for Bukkit's ItemStack: an item of one type.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material getType) {
}
