/*
 * A two-argument function object that stores the arguments for a later composable call and replays
 * them when invoked. invoke chooses what to run by switching_field. Only case 2 does any work: it
 * calls FilterComposables.FilterSection again with the stored state, enabled flag, callback and
 * Modifier, plus the Composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;


public final class ComposableAction implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final Object $p1;
    public final Object $p2;
    public final Object $p3;
    public final int switching_field;

    /**
     * The general constructor lets the caller pick the case; the case that files build (2,
     * FilterComposables' filter section restart) stays, the others stand in ComposableActionUnused.
     */
    public ComposableAction(Object obj, boolean z, Object obj2, Object obj3, int i, int i2) {
        this.switching_field = i2;
        this.$p1 = obj;
        this.$enabled = z;
        this.$p2 = obj2;
        this.$p3 = obj3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        int i = this.$$changed;
        Object obj3 = this.$p3;
        Object obj4 = this.$p2;
        Object obj5 = this.$p1;
        boolean z = this.$enabled;
        // Any switching_field other than 2 does nothing and returns Unit.
        switch (this.switching_field) {
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored $changed mask gets its lowest bit set before going through
                // updateChangedFlags; for example, 6 becomes 7.
                FilterComposables.FilterSection((HierarchicalFilterState) obj5, z, (kotlin.jvm.functions.Function1) obj4, (Modifier) obj3, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return vVar;
        }
        return vVar;
    }
}
