/*
 * At class load, builds a table that maps each CompletionBehavior constant's ordinal to a small
 * case number, AT_LEAST to 1 and EXACT to 2, so that code switching on that enum can use the int
 * table.
 */
package unnamed;

import androidx.camera.camera2.pipe.CameraGraph;

public abstract class CompletionBehaviorSwitchMap {
    public static final int[] $SwitchMap$androidx$camera$camera2$pipe$CameraGraph$RepeatingRequestRequirementsBeforeCapture$CompletionBehavior;

    static {
        // The array is sized to the enum's constant count at runtime; any ordinal not listed below
        // stays 0.
        int[] iArr = new int[CameraGraph.RepeatingRequestRequirementsBeforeCapture.CompletionBehavior.values().length];
        try {
            // Catching NoSuchFieldError keeps the table usable even if the runtime enum lacks this
            // constant; the same guard is repeated for EXACT.
            iArr[CameraGraph.RepeatingRequestRequirementsBeforeCapture.CompletionBehavior.AT_LEAST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CameraGraph.RepeatingRequestRequirementsBeforeCapture.CompletionBehavior.EXACT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$androidx$camera$camera2$pipe$CameraGraph$RepeatingRequestRequirementsBeforeCapture$CompletionBehavior = iArr;
    }
}
