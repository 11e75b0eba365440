/*
 * Wraps a no-argument callback as a one-argument Kotlin function whose behaviour depends on kind:
 * the argument is cast to the type that kind expects, the callback runs, and the result is either
 * Unit (kinds 1, 4 and 6) or the callback's own result (kinds 8 and 12).
 */
package unnamed;

import androidx.compose.runtime.FloatState;
import androidx.compose.ui.geometry.Offset;
import android.view.View;
import androidx.compose.material3.SwipeToDismissBoxValue;
import at.syrodor.seller_profile.views.SellerProfileListItemsView;
import at.syrodor.seller_profile.views.SellerProfileLoadingView;

// CallbackAdapter's kinds that no file builds (1, 4, 6, 8, 12), moved unchanged. The file stays out
// of the build (see README).
public final class CallbackAdapterUnused implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 callback;
    @Override
    public final Object invoke(Object p12) {
        int i = this.kind;
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 aVar = this.callback;
        switch (i) {
            // Requires the callback to return a Number, which is written into the FloatState as a
            // float, e.g. an Int 3 becomes 3.0f.
            case 1:
                ((FloatState) p12).setFloatValue(((Number) aVar.invoke()).floatValue());
                return vVar;
            case 4: {
                PointerInputChange change = (PointerInputChange) p12;
                aVar.invoke();
                return vVar;
            }
            case 6: {
                Throwable throwable = (Throwable) p12;
                aVar.invoke();
                return vVar;
            }
            // The getClass call makes a null Endpoint throw NullPointerException before the
            // callback runs.
            case 8:
                ((Endpoint) p12).getClass();
                return aVar.invoke();
            case 12: {
                DensityConverter converter = (DensityConverter) p12;
                return (Offset) aVar.invoke();
            }
        }
        return vVar;
    }
}
