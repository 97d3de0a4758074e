// Stand-in for a GriefPrevention claim: an owner's name, managers as UUID strings, and bounds.
package me.ryanhamshire.GriefPrevention;

import java.util.ArrayList;

import standin.Area;

public class Claim extends Area {
    public final ArrayList<String> managers = new ArrayList<>();
    private final String ownerName;

    public Claim(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerName() {
        return ownerName;
    }
}
