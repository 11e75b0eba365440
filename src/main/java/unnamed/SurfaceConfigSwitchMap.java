/*
 * Builds a table mapping each camera surface size constant's ordinal to a switch case number,
 * filled once during class initialisation.
 */
package unnamed;

import androidx.camera.core.impl.SurfaceConfig$ConfigSize;

/* Ordinal lookup table used by switches over SurfaceConfig.ConfigSize. */
public abstract class SurfaceConfigSwitchMap {
    /**
     * Seven sizes map to 1 through 7, from PREVIEW to NOT_SUPPORT; any other constant reads 0.
     */
    public static final int[] $SwitchMap$androidx$camera$core$impl$SurfaceConfig$ConfigSize;

    static {
        int[] configSizeMap = new int[SurfaceConfig$ConfigSize.values().length];
        // A constant absent at runtime throws NoSuchFieldError, which is caught per entry, so its
        // slot stays 0 and later entries still fill.
        try {
            configSizeMap[SurfaceConfig$ConfigSize.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            configSizeMap[SurfaceConfig$ConfigSize.RECORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            configSizeMap[SurfaceConfig$ConfigSize.MAXIMUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            configSizeMap[SurfaceConfig$ConfigSize.MAXIMUM_4_3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            configSizeMap[SurfaceConfig$ConfigSize.MAXIMUM_16_9.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            configSizeMap[SurfaceConfig$ConfigSize.ULTRA_MAXIMUM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            configSizeMap[SurfaceConfig$ConfigSize.NOT_SUPPORT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$core$impl$SurfaceConfig$ConfigSize = configSizeMap;
    }
}
