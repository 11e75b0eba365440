/*
 * One Function2 that the Compose runtime calls with a composer and an int of change flags,
 * choosing its work by kind. Kind 0 draws an icon from a drawable resource with the stored text
 * and long value, kind 1 forwards the long and a captured lambda to a material3 call, and kind 2
 * draws a SpinnerIndicator from a FloatSupplier. The constructor used fixes the kind and what the
 * content field holds.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda7 implements Function2 {
    public final int kind;
    public final long value;
    public final Object content;

    /**
     * Sets kind 2, which invoke handles in its default branch, so content must then be a
     * FloatSupplier.
     */
    public ComposeContentLambda7(FloatSupplier floatSupplier, long j, int i) {
        this.kind = 2;
        this.content = floatSupplier;
        this.value = j;
    }

    public ComposeContentLambda7(String str, long j) {
        this.kind = 0;
        this.content = str;
        this.value = j;
    }

    public ComposeContentLambda7(long j, androidx.compose.runtime.internal.a lambda, int i) {
        this.kind = 1;
        this.value = j;
        this.content = lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        long j = this.value;
        Object obj3 = this.content;
        switch (i) {
            case 0: {
                String str = (String) obj3;
                km2 composer = (km2) obj;
                int intValue = (Integer) obj2;
                // Skip drawing when the composer reports nothing changed
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                ao5 composerImpl = (ao5) composer;
                if (composerImpl.R(forced, changed)) {
                    bf6 painter = v8b.n(2131230950, 6, composerImpl);
                    // The icon size comes from IconSize.MEDIUM, so every kind-0 icon uses that dp
                    // size.
                    float dp_D9Ej5fM = IconSize.MEDIUM.getDp_D9Ej5fM();
                    ComposeLayouts.drawIcon(painter, str, SemanticsTags.withSize(ModifierCompanion.INSTANCE, dp_D9Ej5fM), this.value, composerImpl, 0, 0);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) obj3;
                km2 composer2 = (km2) obj;
                ((Integer) obj2).intValue();
                // The incoming flag int is only unboxed; the call receives
                // ChangedFlagsUtils.update(1) instead.
                androidx.compose.material3.j.b(j, lambda, composer2, ChangedFlagsUtils.update(1));
                return unit;
            }
            default: {
                FloatSupplier floatSupplier = (FloatSupplier) obj3;
                km2 composer3 = (km2) obj;
                ((Integer) obj2).intValue();
                ComposeUiUtils.SpinnerIndicator(floatSupplier, j, composer3, ChangedFlagsUtils.update(1));
                return unit;
            }
        }
    }
}
