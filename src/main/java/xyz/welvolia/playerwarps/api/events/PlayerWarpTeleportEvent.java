/*
 * Fired by PlayerWarpsAPI.teleportToWarp before a player is moved to a warp; cancelling it stops
 * both the teleport and the visit record. It keeps the warp's owner, the visiting player's UUID,
 * the target location and the warp name, all fixed at construction.
 */
package xyz.welvolia.playerwarps.api.events;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerWarpTeleportEvent extends Event implements Cancellable {

    private static final HandlerList HANDLERS = new HandlerList();
    private UUID owner;
    private UUID warper;
    private Location location;
    private String name;
    /**
     * The warper as an online Player, looked up once in the constructor.
     */
    private Player player;
    private boolean cancelled = false;

    public PlayerWarpTeleportEvent(UUID owner, UUID warper, Location location,
                                   String name) {
        this.owner = owner;
        this.warper = warper;
        this.location = location;
        this.name = name;
        // Bukkit.getPlayer returns null for a UUID that is not online. When called from
        // teleportToWarp, the UUID comes from the Player being teleported.
        this.player = Bukkit.getPlayer(warper);
    }

    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }

    @Override
    public boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public UUID getWarpOwner() {
        return owner;
    }

    public UUID getWarper() {
        return warper;
    }

    public Location getWarpLocation() {
        return location;
    }

    public String getWarpName() {
        return name;
    }

    public Player getPlayer() {
        return player;
    }
}
