/*
 * Compose content lambda that reads a Badge from a ValueProvider and draws its value with one of
 * two material3 helpers, chosen by mode. Mode 0 uses j.g, and any other mode uses j.h. Both paths
 * apply the same skip check before drawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableContentLambda implements Function2 {
    public final int mode;
    public final ValueProvider state;

    public SwitchableContentLambda(ValueProvider valueProvider, int i) {
        this.mode = i;
        this.state = valueProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ValueProvider valueProvider = this.state;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (mode) {
            case 0: {
                // z9 is false only when the low two bits of the changed word equal 2, for example
                // 2 or 6, which lets the composer skip; 0, 1 and 3 force the body to run.
                boolean z9 = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i, z9)) {
                    // The Badge is read from the provider at draw time, not captured at
                    // construction, and the provider's value must be a Badge or the cast fails.
                    androidx.compose.material3.j.g(((Badge) valueProvider.getValue()).value, composerImpl, 0);
                } else {
                    // On a skip, nothing is redrawn and the group keeps its last output.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                boolean z10 = (iIntValue & 3) != 2;
                int i2 = iIntValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(i2, z10)) {
                    androidx.compose.material3.j.h(((Badge) valueProvider.getValue()).value, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
