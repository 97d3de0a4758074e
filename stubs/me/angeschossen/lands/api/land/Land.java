// Stand-in for a Lands land: an owner, trusted players and bounds.
package me.angeschossen.lands.api.land;

import java.util.List;
import java.util.UUID;

import standin.Area;

public class Land extends Area {

    public UUID getOwnerUID() {
        return owner;
    }

    public List<UUID> getTrustedPlayers() {
        return members;
    }
}
