/*
 * Cancels warp creation whenever the FabledSkyBlock manager refuses the online owner a warp there.
 */
package xyz.welvolia.playerwarps.c;

import xyz.welvolia.playerwarps.PlayerWarps;

public class FabledSkyBlockListener extends WarpCreateListener {

    public FabledSkyBlockListener() {
        super(player -> PlayerWarps.getAddonManager().getFabledSkyBlockManager().canSetWarp(player));
    }
}
