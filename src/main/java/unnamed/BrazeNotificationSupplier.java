/*
 * Supplies one value from BrazeNotificationUtils, chosen by a selector fixed at construction. Each
 * invoke calls the static method mapped to that selector and returns whatever it produces, so each
 * instance always goes to the same method. Selectors 0 to 28 each map to their own method, and any
 * other value falls back to l().
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeNotificationSupplier implements Function0 {
    /**
     * Set once; it decides the only BrazeNotificationUtils method this instance ever calls.
     */
    public final int selector;

    public BrazeNotificationSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // The mapping between selector numbers and methods is positional. Changing a case number
        // changes what every instance built with that number returns.
        switch (this.selector) {
            case 0:
                return BrazeNotificationUtils.i0();
            case 1:
                return BrazeNotificationUtils.U();
            case 2:
                return BrazeNotificationUtils.G();
            case 3:
                return BrazeNotificationUtils.D();
            case 4:
                return BrazeNotificationUtils.k0();
            case 5:
                return BrazeNotificationUtils.m0();
            case 6:
                return BrazeNotificationUtils.b0();
            case 7:
                return BrazeNotificationUtils.J();
            case 8:
                return BrazeNotificationUtils.W();
            case 9:
                return BrazeNotificationUtils.f();
            case 10:
                return BrazeNotificationUtils.a();
            case 11:
                return BrazeNotificationUtils.v();
            case 12:
                return BrazeNotificationUtils.Q();
            case 13:
                return BrazeNotificationUtils.a0();
            case 14:
                return BrazeNotificationUtils.y();
            case 15:
                return BrazeNotificationUtils.N();
            case 16:
                return BrazeNotificationUtils.M();
            case 17:
                return BrazeNotificationUtils.e();
            case 18:
                return BrazeNotificationUtils.q();
            case 19:
                return BrazeNotificationUtils.r();
            case 20:
                return BrazeNotificationUtils.x();
            case 21:
                return BrazeNotificationUtils.j0();
            case 22:
                return BrazeNotificationUtils.d();
            case 23:
                return BrazeNotificationUtils.i();
            case 24:
                return BrazeNotificationUtils.f0();
            case 25:
                return BrazeNotificationUtils.u();
            case 26:
                return BrazeNotificationUtils.c();
            case 27:
                return BrazeNotificationUtils.g();
            case 28:
                return BrazeNotificationUtils.I();
            // Negative values and anything above 28 all end up here rather than failing.
            default:
                return BrazeNotificationUtils.l();
        }
    }
}
