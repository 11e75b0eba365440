/*
 * Wraps a composition as a no-argument function that calls its K method and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposerInvokeAction implements Function0 {

    public final int kind;

    public final androidx.compose.runtime.e composition;

    public ComposerInvokeAction(androidx.compose.runtime.e composition, int kind) {
        this.kind = kind;
        this.composition = composition;
    }

    @Override
    public final Object invoke() {
        // The kind is stored, but both branches make the same call, so every kind gives the same
        // result.
        switch (this.kind) {
            case 0:
                this.composition.K();
                return Unit.INSTANCE;
            default:
                this.composition.K();
                return Unit.INSTANCE;
        }
    }
}
