/*
 * Lookup table that turns each CameraInternal.State ordinal into a case number from 1 to 5, so a
 * switch over the state can branch on a plain int; any ordinal not listed keeps 0.
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal;

public abstract class CameraStateSwitchMap {
    public static final int[] $SwitchMap$androidx$camera$core$impl$CameraInternal$State;

    static {
        // The array is sized by the runtime enum, so every ordinal has a slot even if the enum
        // gains constants.
        int[] ordinals = new int[CameraInternal.State.values().length];
        // Each store is wrapped in its own NoSuchFieldError catch, so a constant missing at
        // runtime is skipped and the remaining states are still filled in.
        try {
            ordinals[CameraInternal.State.CLOSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CameraInternal.State.OPENING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CameraInternal.State.OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CameraInternal.State.CLOSING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CameraInternal.State.PENDING_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$core$impl$CameraInternal$State = ordinals;
    }
}
