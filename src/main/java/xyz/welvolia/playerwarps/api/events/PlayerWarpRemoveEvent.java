/*
 * Announces that a player's warp is about to be deleted. PlayerWarpsAPI.removeWarp fires it and
 * leaves storage untouched if any listener cancels. It holds the owner's UUID, the warp name and
 * the owner as an OfflinePlayer, with no setters apart from the cancel flag.
 */
package xyz.welvolia.playerwarps.api.events;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerWarpRemoveEvent extends Event implements Cancellable {

    /**
     * Static per event class, as Bukkit's event registration expects, and returned by both
     * getHandlers and getHandlerList.
     */
    private static final HandlerList HANDLERS = new HandlerList();
    private UUID owner;
    private String name;
    private OfflinePlayer player;
    /**
     * Starts false, so the warp is removed unless some listener sets it.
     */
    private boolean cancelled = false;

    public PlayerWarpRemoveEvent(UUID owner, String name) {
        this.owner = owner;
        this.name = name;
        // Resolved once at construction, so it works even when the owner is offline.
        this.player = Bukkit.getOfflinePlayer(owner);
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

    public OfflinePlayer getOfflinePlayer() {
        return player;
    }
}
