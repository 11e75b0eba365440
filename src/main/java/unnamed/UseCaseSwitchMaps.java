/*
 * Builds two lookup tables, indexed by enum ordinal, that turn CameraX capture types and feature
 * types into case numbers 1 to 5 for switch statements. Each table is sized to the enum's values()
 * length at runtime, so every ordinal is in range.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.impl.UseCaseConfigFactory;

public abstract class UseCaseSwitchMaps {
    public static final int[] $SwitchMap$androidx$camera$core$impl$UseCaseConfigFactory$CaptureType;
    public static final int[] $SwitchMap$androidx$camera$core$featuregroup$impl$feature$FeatureTypeInternal;

    static {
        // Any capture type not listed here keeps 0.
        int[] captureTypeMap = new int[UseCaseConfigFactory.CaptureType.values().length];
        try {
            // Each assignment is guarded on its own: if a constant is absent at runtime,
            // NoSuchFieldError leaves its slot at 0 and the remaining slots are still filled.
            captureTypeMap[UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            captureTypeMap[UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            captureTypeMap[UseCaseConfigFactory.CaptureType.PREVIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            captureTypeMap[UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            captureTypeMap[UseCaseConfigFactory.CaptureType.STREAM_SHARING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$core$impl$UseCaseConfigFactory$CaptureType = captureTypeMap;
        // The same scheme applies to feature types; e.g. the slot at FPS_RANGE's ordinal holds 2.
        int[] featureTypeMap = new int[FeatureTypeInternal.values().length];
        try {
            featureTypeMap[FeatureTypeInternal.DYNAMIC_RANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            featureTypeMap[FeatureTypeInternal.FPS_RANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            featureTypeMap[FeatureTypeInternal.VIDEO_STABILIZATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            featureTypeMap[FeatureTypeInternal.IMAGE_FORMAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            featureTypeMap[FeatureTypeInternal.RECORDING_QUALITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$core$featuregroup$impl$feature$FeatureTypeInternal = featureTypeMap;
    }
}
