/*
 * Builds, once at class load, a table indexed by operation state ordinal that gives REMOVED 1,
 * VISIBLE 2, GONE 3 and INVISIBLE 4.
 */
package unnamed;

import androidx.fragment.app.SpecialEffectsController$Operation$State;

// Maps each operation state to its switch case index.
public abstract class OperationStateSwitchMap {
    public static final int[] $SwitchMap$androidx$fragment$app$SpecialEffectsController$Operation$State;

    static {
        // The table is sized to the enum's length at run time, and any state not listed keeps 0.
        // Each NoSuchFieldError catch lets the table finish even if one of the listed constants is
        // absent at run time.
        int[] indices = new int[SpecialEffectsController$Operation$State.values().length];
        try {
            indices[SpecialEffectsController$Operation$State.REMOVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[SpecialEffectsController$Operation$State.VISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[SpecialEffectsController$Operation$State.GONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[SpecialEffectsController$Operation$State.INVISIBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$fragment$app$SpecialEffectsController$Operation$State = indices;
    }
}
