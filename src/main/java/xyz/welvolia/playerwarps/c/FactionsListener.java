/*
 * Cancels warp creation whenever the Factions manager says the online owner cannot set one.
 */
package xyz.welvolia.playerwarps.c;

import xyz.welvolia.playerwarps.PlayerWarps;

public class FactionsListener extends WarpCreateListener {

    public FactionsListener() {
        super(player -> PlayerWarps.getAddonManager().getFactionsManager().canSetWarp(player));
    }
}
