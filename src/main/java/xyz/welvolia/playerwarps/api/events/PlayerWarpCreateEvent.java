/*
 * Carries a warp that is about to be created to Bukkit listeners, which may cancel it.
 * PlayerWarpsAPI.setWarp checks isCancelled after dispatch and skips storing the warp when it is
 * set. The owner, name and location are fixed at construction and only have getters.
 */
package xyz.welvolia.playerwarps.api.events;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerWarpCreateEvent extends Event implements Cancellable {

    /**
     * One static list is shared by every instance; Bukkit needs the static getHandlerList to find
     * it when listeners register.
     */
    private static final HandlerList HANDLERS = new HandlerList();
    private UUID owner;
    private String name;
    private Location location;
    private OfflinePlayer offlinePlayer;
    private boolean cancelled = false;

    public PlayerWarpCreateEvent(UUID owner, String name, Location location) {
        this.owner = owner;
        this.name = name;
        this.location = location;
        // Resolved once here, so every listener that calls getOfflinePlayer receives this same
        // object.
        this.offlinePlayer = Bukkit.getOfflinePlayer(owner);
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

    public String getWarpName() {
        return name;
    }

    public Location getWarpLocation() {
        return location;
    }

    public OfflinePlayer getOfflinePlayer() {
        return offlinePlayer;
    }
}
