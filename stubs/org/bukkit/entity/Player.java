// Stand-in for an online Minecraft player: joins the server when made, keeps the messages it was sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.PermissionAttachmentInfo;

public class Player extends OfflinePlayer implements CommandSender {
    public final Set<String> permissions = new HashSet<>();
    public final List<String> messages = new ArrayList<>();
    private Location location;

    public Player(String name, Location location) {
        super(UUID.randomUUID(), name);
        this.location = location;
        Bukkit.getServer().players.put(getUniqueId(), this);
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Always succeeds and fires no teleport event, unlike Bukkit.
     */
    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    /**
     * Only nodes in the set count; Bukkit also grants permission defaults and child nodes.
     */
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public Set<PermissionAttachmentInfo> getEffectivePermissions() {
        return permissions.stream().map(node -> new PermissionAttachmentInfo(node, true)).collect(Collectors.toSet());
    }
}
