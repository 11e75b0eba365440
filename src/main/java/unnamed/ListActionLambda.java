/*
 * Composable callback that hands a list, a callback and a modifier to one of two screens: kind 0
 * renders SearchFilterBubbles, any other kind renders form items through renderFormItems.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListActionLambda implements Function2 {
    public final int kind;

    public final ArrayList items;

    public final kotlin.jvm.functions.k callback;

    public final ComposeModifier modifier;

    public ListActionLambda(ArrayList arrayList, kotlin.jvm.functions.k callback, ComposeModifier composeModifier, int i, int i2) {
        // Kind is taken from the last constructor argument, not the fourth.
        this.kind = i2;
        this.items = arrayList;
        this.callback = callback;
        this.modifier = composeModifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ArrayList arrayList = this.items;
        Unit unit = Unit.INSTANCE;
        ComposeModifier composeModifier = this.modifier;
        kotlin.jvm.functions.k callback = this.callback;
        km2 composer = (km2) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                ComposeHelpers4.SearchFilterBubbles(arrayList, callback, composeModifier, composer, ChangedFlagsUtils.update(1));
                return unit;
            default:
                ((Integer) obj2).intValue();
                FormScreensKt.renderFormItems(arrayList, callback, composeModifier, composer, ChangedFlagsUtils.update(1));
                return unit;
        }
    }
}
