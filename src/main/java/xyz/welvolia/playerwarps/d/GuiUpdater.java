package xyz.welvolia.playerwarps.d;

import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Callers can report a warp change; update does nothing with it.
 */
public class GuiUpdater {

    /** Refreshes the open warp GUIs; this program has no GUI, so there is nothing to refresh. */
    public static void update(String warp, UUID owner, boolean removed, boolean created, Player viewer) {
    }
}
