// Stand-in for ASkyBlock's API: the plug-in answers for it.
package com.wasteofplastic.askyblock;

public class ASkyBlockAPI {

    public static ASkyBlock getInstance() {
        return ASkyBlock.getPlugin();
    }
}
