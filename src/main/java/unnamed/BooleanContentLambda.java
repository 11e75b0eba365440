/*
 * Composable lambda that redraws the toggle content with the stored flag, passing the saved
 * changed bits with bit 0 set through the update helper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContentLambda implements Function2 {
    public final boolean flag;
    public final int changed;

    public BooleanContentLambda(int i, boolean z) {
        this.flag = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        ToggleComposables.toggleContent(this.flag, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
