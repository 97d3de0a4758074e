/*
 * Cancels warp creation whenever the ASkyBlock manager says the online owner cannot set a warp.
 */
package xyz.welvolia.playerwarps.c;

import xyz.welvolia.playerwarps.PlayerWarps;

public class ASkyBlockListener extends WarpCreateListener {

    public ASkyBlockListener() {
        super(player -> PlayerWarps.getAddonManager().getASkyBlockManager().canSetWarp(player));
    }
}
