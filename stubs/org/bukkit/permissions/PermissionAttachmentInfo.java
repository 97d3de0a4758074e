// Stand-in for Bukkit's PermissionAttachmentInfo: a permission node a player holds, and whether it is granted.
package org.bukkit.permissions;

public record PermissionAttachmentInfo(String getPermission, boolean getValue) {
}
