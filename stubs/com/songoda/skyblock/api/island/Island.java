// Stand-in for a FabledSkyBlock island: an owner and bounds.
package com.songoda.skyblock.api.island;

import java.util.UUID;

import standin.Area;

public class Island extends Area {

    public UUID getOwnerUUID() {
        return owner;
    }
}
