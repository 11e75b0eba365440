/*
 * Supplies a wrapped form of the screen's hostCallbacks when invoked. Kind 0 falls out of the
 * switch and the default branch returns directly, but both paths make the same
 * BitmapTransformUtils.wrap call, so kind does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier5 implements Function0 {
    public final int kind;
    public final BaseScreen owner;

    public ValueSupplier5(BaseScreen screen, int n) {
        this.kind = n;
        this.owner = screen;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        BaseScreen screen = this.owner;
        switch (n) {
            default: {
                return BitmapTransformUtils.wrap(screen.hostCallbacks);
            }
            case 0: 
        }
        return BitmapTransformUtils.wrap(screen.hostCallbacks);
    }
}
