/*
 * Holds a static lookup from SVG preserveAspectRatio alignment keywords to AndroidSVG alignment
 * values, filled once when the class loads.
 */
package unnamed;

import com.caverock.androidsvg.PreserveAspectRatio$Alignment;

import java.util.HashMap;

public abstract class AspectRatioAlignmentMap {
    public static final HashMap alignmentsByName;

    static {
        // The capacity of 10 matches the ten keywords put below. Lookups are case-sensitive, so
        // get with "xmidymid" returns null.
        HashMap hashMap = new HashMap(10);
        alignmentsByName = hashMap;
        hashMap.put("none", PreserveAspectRatio$Alignment.none);
        alignmentsByName.put("xMinYMin", PreserveAspectRatio$Alignment.xMinYMin);
        alignmentsByName.put("xMidYMin", PreserveAspectRatio$Alignment.xMidYMin);
        alignmentsByName.put("xMaxYMin", PreserveAspectRatio$Alignment.xMaxYMin);
        alignmentsByName.put("xMinYMid", PreserveAspectRatio$Alignment.xMinYMid);
        alignmentsByName.put("xMidYMid", PreserveAspectRatio$Alignment.xMidYMid);
        alignmentsByName.put("xMaxYMid", PreserveAspectRatio$Alignment.xMaxYMid);
        alignmentsByName.put("xMinYMax", PreserveAspectRatio$Alignment.xMinYMax);
        alignmentsByName.put("xMidYMax", PreserveAspectRatio$Alignment.xMidYMax);
        alignmentsByName.put("xMaxYMax", PreserveAspectRatio$Alignment.xMaxYMax);
    }
}
