/*
 * A two-argument Compose callback that takes a Composer and an Integer and draws a selection
 * handle for the stored selection. Kind 0 draws primaryHandle and every other kind draws
 * secondaryHandle. The flags constructor argument is never stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionRefresher implements Function2 {
    public final int kind;
    public final androidx.compose.foundation.text.input.internal.selection.c selection;

    public SelectionRefresher(androidx.compose.foundation.text.input.internal.selection.c selection, int flags, int kind) {
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        androidx.compose.foundation.text.input.internal.selection.c selection = this.selection;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Both branches return Unit, so the caller always gets the same result whatever kind is.
        switch (kind) {
            case 0:
                SelectionHandles.primaryHandle(selection, composer, Buyer.updateChangedFlags(1));
                return unit;
            default:
                SelectionHandles.secondaryHandle(selection, composer, Buyer.updateChangedFlags(1));
                return unit;
        }
    }
}
