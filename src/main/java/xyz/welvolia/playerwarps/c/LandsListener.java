/*
 * Cancels warp creation when the Lands manager refuses the online owner a warp.
 */
package xyz.welvolia.playerwarps.c;

import xyz.welvolia.playerwarps.PlayerWarps;

public class LandsListener extends WarpCreateListener {

    public LandsListener() {
        super(player -> PlayerWarps.getAddonManager().getLandsManager().canSetWarp(player));
    }
}
