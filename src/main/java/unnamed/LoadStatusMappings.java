/*
 * Maps each LoadStatus ordinal to a fixed case number from 1 to 7, giving switch statements over
 * LoadStatus a stable int table.
 */
package unnamed;

import at.syrodor.models.debug.LoadStatus;

public abstract class LoadStatusMappings {
    public static final int[] $SwitchMap$at$syrodor$models$debug$LoadStatus;

    static {
        // Sized to the enum's runtime length; a status not assigned below stays 0.
        int[] ordinals = new int[LoadStatus.values().length];
        // Each NoSuchFieldError catch lets the table still build when a constant is absent from
        // the LoadStatus enum at runtime, leaving that case unmapped.
        try {
            ordinals[LoadStatus.LOADED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LoadStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LoadStatus.TAKEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LoadStatus.SHOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LoadStatus.DEBUG_INFO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LoadStatus.EXPIRED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LoadStatus.REVOLVER_PULL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$at$syrodor$models$debug$LoadStatus = ordinals;
    }
}
