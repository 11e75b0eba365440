/*
 * Maps each ConstraintWidget DimensionBehaviour constant's ordinal to a fixed case number from 1
 * to 4, for use by switch statements over that enum.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

public abstract class DimensionBehaviourSwitchMap {
    /**
     * Sized to the enum's constant count; any slot not set below stays 0.
     */
    public static final int[] $SwitchMap$androidx$constraintlayout$core$widgets$ConstraintWidget$DimensionBehaviour = new int[ConstraintWidget$DimensionBehaviour.values().length];

    static {
        // Each assignment has its own NoSuchFieldError guard, so a constant absent at run time
        // leaves only its own slot at 0 and the rest are still filled.
        try {
            $SwitchMap$androidx$constraintlayout$core$widgets$ConstraintWidget$DimensionBehaviour[ConstraintWidget$DimensionBehaviour.FIXED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$widgets$ConstraintWidget$DimensionBehaviour[ConstraintWidget$DimensionBehaviour.WRAP_CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$widgets$ConstraintWidget$DimensionBehaviour[ConstraintWidget$DimensionBehaviour.MATCH_PARENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$widgets$ConstraintWidget$DimensionBehaviour[ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
