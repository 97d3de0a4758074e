// Stand-in for an ASkyBlock island: an owner, members and bounds.
package com.wasteofplastic.askyblock;

import java.util.List;
import java.util.UUID;

import standin.Area;

public class Island extends Area {

    public List<UUID> getMembers() {
        return members;
    }
}
