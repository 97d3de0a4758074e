/*
 * Cancels warp creation whenever the FactionsUUID manager says the online owner cannot set one.
 */
package xyz.welvolia.playerwarps.c;

import xyz.welvolia.playerwarps.PlayerWarps;

public class FactionsUUIDListener extends WarpCreateListener {

    public FactionsUUIDListener() {
        super(player -> PlayerWarps.getAddonManager().getFactionsUUIDManager().canSetWarp(player));
    }
}
