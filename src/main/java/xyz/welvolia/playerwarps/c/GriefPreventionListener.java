/*
 * Cancels warp creation whenever the GriefPrevention manager says the online owner cannot set a
 * warp.
 */
package xyz.welvolia.playerwarps.c;

import xyz.welvolia.playerwarps.PlayerWarps;

public class GriefPreventionListener extends WarpCreateListener {

    public GriefPreventionListener() {
        super(player -> PlayerWarps.getAddonManager().getGriefPreventionManager().canSetWarp(player));
    }
}
