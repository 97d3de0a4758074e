// Stand-in for the Factions plug-in: each player's faction, and the faction holding each claimed chunk.
package com.massivecraft.factions.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

import com.massivecraft.massivecore.ps.PS;

public class BoardColl extends JavaPlugin {
    public final Map<PS, Faction> board = new HashMap<>();
    public final Map<UUID, Faction> players = new HashMap<>();

    public static BoardColl get() {
        return getPlugin(BoardColl.class);
    }

    public Faction getFactionAt(PS chunk) {
        return board.getOrDefault(chunk, Faction.NONE);
    }
}
