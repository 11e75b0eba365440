package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Renders one composable with the held modifier, chosen by kind: 10 and 11, the kinds that the
 * built files make; the other kinds stand in DispatchFunction5Unused.
 */
public final class DispatchFunction5 implements kotlin.jvm.functions.Function2 {
    public final Modifier target;
    public final int kind;

    // The second argument is not used.
    public DispatchFunction5(Modifier composeModifier, int id, int index) {
        this.kind = index;
        this.target = composeModifier;
    }

    @Override
    public final Object invoke(Object composer, Object parameter1) {
        Composer composer1 = (Composer) composer;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Modifier composeModifierR = this.target;
        // This flag value, built from 1, goes to every case except 9 and 10, which pass
        // updateChangedFlags(7). Keep each target's flag value when moving cases.
        int id = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Renders the composable selected by kind.
        switch(this.kind) {
            case 10: {
                ViewRectUtils.SkeletonRows(composeModifierR, composer1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 11: {
                ViewRectUtils.SkeletonItem(composeModifierR, composer1, id);
                return unit;
            }
        }
        return unit;
    }
}
