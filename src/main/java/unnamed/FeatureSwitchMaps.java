/*
 * Builds lookup tables that map the ordinals of two CameraX enums, VideoStabilization and
 * FeatureTypeInternal, to small case numbers starting at 1, for use as switch keys. Each array is
 * sized by values().length, so every ordinal has a slot, and constants that are not listed stay at
 * 0.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.impl.stabilization.VideoStabilization;

public abstract class FeatureSwitchMaps {
    public static final int[] $SwitchMap$androidx$camera$core$impl$stabilization$VideoStabilization;
    public static final int[] $SwitchMap$androidx$camera$core$featuregroup$impl$feature$FeatureTypeInternal;

    static {
        int[] stabilizationMap = new int[VideoStabilization.values().length];
        // If a named constant is absent from the enum class at run time, the NoSuchFieldError is
        // swallowed and that slot stays 0, so the remaining entries are still filled.
        try {
            stabilizationMap[VideoStabilization.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stabilizationMap[VideoStabilization.ON.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$camera$core$impl$stabilization$VideoStabilization = stabilizationMap;
        // For example, the slot at FPS_RANGE's ordinal holds 3 and the slot at RECORDING_QUALITY's
        // ordinal holds 5.
        int[] featureTypeMap = new int[FeatureTypeInternal.values().length];
        try {
            featureTypeMap[FeatureTypeInternal.IMAGE_FORMAT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureTypeMap[FeatureTypeInternal.DYNAMIC_RANGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureTypeMap[FeatureTypeInternal.FPS_RANGE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureTypeMap[FeatureTypeInternal.VIDEO_STABILIZATION.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureTypeMap[FeatureTypeInternal.RECORDING_QUALITY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$camera$core$featuregroup$impl$feature$FeatureTypeInternal = featureTypeMap;
    }
}
