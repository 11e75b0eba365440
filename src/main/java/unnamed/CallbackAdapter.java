/*
 * Adapts a no-argument callback into a one-argument function that returns Unit, with kind choosing
 * how the argument is handled. Most branches only cast the argument, so a wrong type throws, and
 * then they run the callback. Kind 7 instead reads the callback's result as a progress value for
 * accessibility semantics.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import android.view.View;

import androidx.compose.material3.SwipeToDismissBoxValue;

import at.syrodor.seller_profile.views.SellerProfileListItemsView;
import at.syrodor.seller_profile.views.SellerProfileLoadingView;

public final class CallbackAdapter implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the switch branch; values with no case, such as 1, 4 or 6, fall to the default.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 callback;

    public CallbackAdapter(kotlin.jvm.functions.Function0 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p12) {
        int i = this.kind;
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 aVar = this.callback;
        switch (i) {
            // The cast and unboxing only check the type; a null Boolean throws, and the value
            // never reaches the callback.
            case 0:
                ((Boolean) p12).booleanValue();
                aVar.invoke();
                return vVar;
            case 2:
                ((View) p12).getClass();
                aVar.invoke();
                return vVar;
            case 3: {
                Offset offset = (Offset) p12;
                aVar.invoke();
                return vVar;
            }
            case 5:
                ((Boolean) p12).booleanValue();
                aVar.invoke();
                return vVar;
            case 7: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsNode = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p12;
                Object retval = aVar.invoke();
                // NaN counts as missing and becomes 0; e.g. NaN gives progress 0 and 0.4 stays
                // 0.4, both in range 0..1.
                Float value = (Float) (Float.isNaN(((Number) retval).floatValue()) ? null : retval);
                float f = value != null ? value.floatValue() : 0.0f;
                kotlin.ranges.ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(0.0f, 1.0f);
                // Zero steps, so the progress is reported as continuous.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setProgressBarRangeInfo(semanticsNode, new androidx.compose.ui.semantics.ProgressBarRangeInfo(f, range, 0));
                return vVar;
            }
            case 9: {
                Offset offset2 = (Offset) p12;
                aVar.invoke();
                return vVar;
            }
            case 10:
                ((Boolean) p12).booleanValue();
                aVar.invoke();
                return vVar;
            case 11:
                ((SwipeToDismissBoxValue) p12).getClass();
                aVar.invoke();
                return vVar;
            case 13: {
                View view = (View) p12;
                int i2 = SellerProfileListItemsView.defaultValue;
                view.getClass();
                aVar.invoke();
                return vVar;
            }
            case 14: {
                View view = (View) p12;
                int i3 = SellerProfileLoadingView.INITIAL_INDEX;
                view.getClass();
                aVar.invoke();
                return vVar;
            }
            default:
                // A null argument throws here, while a null callback is skipped, unlike the other
                // branches.
                p12.getClass();
                if (aVar != null) {
                    aVar.invoke();
                }
                return vVar;
        }
    }
}
