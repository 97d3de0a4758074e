package xyz.welvolia.playerwarps.c;

import java.util.function.Predicate;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

import xyz.welvolia.playerwarps.api.events.PlayerWarpCreateEvent;

/**
 * Cancels a warp's creation when its owner is online and may not set a warp where they stand.
 * An offline owner is not checked.
 */
public class WarpCreateListener implements Listener {

    private final Predicate<Player> canSetWarp;

    /**
     * The predicate answers true when the player may set a warp at their current location.
     */
    public WarpCreateListener(Predicate<Player> canSetWarp) {
        this.canSetWarp = canSetWarp;
    }

    @EventHandler
    public void onWarpCreate(PlayerWarpCreateEvent event) {
        // getPlayer gives null for an offline owner, so that warp is never cancelled here.
        Player player = Bukkit.getPlayer(event.getWarpOwner());
        if (player != null && !canSetWarp.test(player)) event.setCancelled(true);
    }
}
