// Stand-in for a SimpleSkyblock player: its own island and the island it is on.
package holiday.garet.skyblock.island;

import standin.Area;

public record SkyblockPlayer(Area getIsland, Area visiting) {

    public boolean wasVisiting() {
        return visiting != null;
    }

    public SkyblockPlayer getVisiting() {
        return new SkyblockPlayer(visiting, null);
    }
}
