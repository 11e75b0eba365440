/*
 * A Compose function object of two arguments that calls one of two composable effects, chosen by
 * variant. Variant 0 calls
 * SearchableMultiselectScreenComponentsKt.hideKeyboardWhenScrollInProgressEffect, and any other
 * value calls SelectionEffectsKt.hideKeyboardWhenScrollInProgress. Both receive the stored state,
 * the stored callback and the composer passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import at.syrodor.aza_new.selection.SelectionEffectsKt;
import at.syrodor.search_list_new.entries.searchablemultiselect.ui.SearchableMultiselectScreenComponentsKt;

public final class SelectionInvoker implements kotlin.jvm.functions.Function2 {

    public final int variant;

    public final ybb state;

    public final kotlin.jvm.functions.Function0 callback;

    public SelectionInvoker(ybb state, kotlin.jvm.functions.Function0 callback, int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        kotlin.jvm.functions.Function0 action = this.callback;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ybb scrollState = this.state;
        Composer composer2 = (Composer) composer;
        switch (this.variant) {
            case 0:
                // Each branch returns Unit.INSTANCE, because Function2 must produce a result.
                SearchableMultiselectScreenComponentsKt.hideKeyboardWhenScrollInProgressEffect(scrollState, action, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                SelectionEffectsKt.hideKeyboardWhenScrollInProgress(scrollState, action, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
