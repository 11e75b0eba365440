/*
 * Built once when the class loads. Each CheckingMethod constant's current ordinal is mapped to a
 * fixed case number from 1 to 3, so switches keep their cases if the enum's order changes.
 */
package unnamed;

import androidx.camera.camera2.adapter.SupportedSurfaceCombination$CheckingMethod;

/** Ordinal lookup table used by switch statements over {@code CheckingMethod}. */
public abstract class CheckingMethodSwitchMap {
    public static final int[] $SwitchMap$androidx$camera$camera2$adapter$SupportedSurfaceCombination$CheckingMethod;

    static {
        // The array is sized to the enum's constant count at run time. Slots never set stay 0,
        // which matches no case.
        int[] ordinals = new int[SupportedSurfaceCombination$CheckingMethod.values().length];
        // Catching NoSuchFieldError means a constant absent at run time leaves its slot at 0
        // instead of failing class loading.
        try {
            ordinals[SupportedSurfaceCombination$CheckingMethod.WITHOUT_FEATURE_COMBO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SupportedSurfaceCombination$CheckingMethod.WITH_FEATURE_COMBO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SupportedSurfaceCombination$CheckingMethod.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$camera2$adapter$SupportedSurfaceCombination$CheckingMethod = ordinals;
    }
}
