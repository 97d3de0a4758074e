// Stand-in for a Factions player: the faction the player belongs to.
package com.massivecraft.factions.entity;

import java.util.UUID;

import org.bukkit.entity.Player;

public record MPlayer(UUID player) {

    public static MPlayer get(Player player) {
        return new MPlayer(player.getUniqueId());
    }

    public Faction getFaction() {
        return BoardColl.get().players.getOrDefault(player, Faction.NONE);
    }
}
