/*
 * Wraps a stored bo.app.b target as a Kotlin no-argument function that calls one of two static
 * bo.app.b methods, chosen by mode.
 */
package unnamed;

public final class BoAppInvoker implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final bo.app.b target;

    public BoAppInvoker(bo.app.b target, int n) {
        this.mode = n;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return switch (this.mode) {
            case 0 -> bo.app.b.a(this.target);
            // Only mode 0 selects a; every other mode value falls through to b.
            default -> bo.app.b.b(this.target);
        };
    }
}
