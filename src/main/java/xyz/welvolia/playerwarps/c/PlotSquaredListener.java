/*
 * Cancels warp creation whenever the PlotSquared manager says the online owner cannot set one.
 */
package xyz.welvolia.playerwarps.c;

import xyz.welvolia.playerwarps.PlayerWarps;

public class PlotSquaredListener extends WarpCreateListener {

    public PlotSquaredListener() {
        super(player -> PlayerWarps.getAddonManager().getPlotSquaredManager().canSetWarp(player));
    }
}
