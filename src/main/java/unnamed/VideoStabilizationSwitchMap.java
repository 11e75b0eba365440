/*
 * Builds a table from each VideoStabilization ordinal to a fixed case number, 1 for ON through 4
 * for UNSPECIFIED, with any unlisted ordinal left at 0.
 */
package unnamed;

import androidx.camera.core.impl.stabilization.VideoStabilization;

public abstract class VideoStabilizationSwitchMap {
    public static final int[] $SwitchMap$androidx$camera$core$impl$stabilization$VideoStabilization;

    static {
        int[] map = new int[VideoStabilization.values().length];
        // Each lookup is guarded separately, so a constant missing at runtime leaves its slot at 0
        // without stopping the others.
        try {
            map[VideoStabilization.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[VideoStabilization.PREVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[VideoStabilization.OFF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[VideoStabilization.UNSPECIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$core$impl$stabilization$VideoStabilization = map;
    }
}
