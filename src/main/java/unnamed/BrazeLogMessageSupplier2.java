/*
 * Supplies one of many log-message values through a single Function0 whose branch is picked by an
 * integer id fixed at construction, so one class can serve many call sites. Calling invoke
 * switches on that id. Ids 2 and 3 yield fixed text about an action field that could not be
 * parsed, after which a default is returned. Ids 0, 1 and 4 to 22 call accessors reached through
 * the notification factory and style factory companion types, and ids 23 to 28 call static methods
 * on the notification utils class.
 */
package unnamed;

import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;

public final class BrazeLogMessageSupplier2 implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor and never changed, so each instance always answers from the same
     * branch of invoke.
     */
    public final int id;

    public BrazeLogMessageSupplier2(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // The selected value is returned as a plain Object with nothing cached, so each call runs
        // the chosen accessor again.
        switch (this.id) {
            case 0:
                return ((BrazeNotificationFactory.Companion) null).b();
            case 1:
                return ((BrazeNotificationFactory.Companion) null).c();
            case 2:
                return "Failed to parse action field long. Returning default.";
            case 3:
                return "Failed to parse action field boolean. Returning default.";
            case 4:
                return ((BrazeNotificationStyleFactory.Companion) null).s();
            case 5:
                return ((BrazeNotificationStyleFactory.Companion) null).n();
            case 6:
                return ((BrazeNotificationStyleFactory.Companion) null).c();
            case 7:
                return ((BrazeNotificationStyleFactory.Companion) null).a();
            case 8:
                return ((BrazeNotificationStyleFactory.Companion) null).o();
            case 9:
                return ((BrazeNotificationStyleFactory.Companion) null).m();
            case 10:
                return ((BrazeNotificationStyleFactory.Companion) null).h();
            case 11:
                return ((BrazeNotificationStyleFactory.Companion) null).l();
            case 12:
                return ((BrazeNotificationStyleFactory.Companion) null).u();
            case 13:
                return ((BrazeNotificationStyleFactory.Companion) null).b();
            case 14:
                return ((BrazeNotificationStyleFactory.Companion) null).k();
            case 15:
                return ((BrazeNotificationStyleFactory.Companion) null).e();
            case 16:
                return ((BrazeNotificationStyleFactory.Companion) null).t();
            case 17:
                return ((BrazeNotificationStyleFactory.Companion) null).j();
            case 18:
                return ((BrazeNotificationStyleFactory.Companion) null).i();
            case 19:
                return ((BrazeNotificationStyleFactory.Companion) null).f();
            case 20:
                return ((BrazeNotificationStyleFactory.Companion) null).r();
            case 21:
                return ((BrazeNotificationStyleFactory.Companion) null).p();
            case 22:
                return ((BrazeNotificationStyleFactory.Companion) null).g();
            case 23:
                return BrazeNotificationUtils.k();
            case 24:
                return BrazeNotificationUtils.w();
            case 25:
                return BrazeNotificationUtils.H();
            case 26:
                return BrazeNotificationUtils.p0();
            case 27:
                return BrazeNotificationUtils.b();
            case 28:
                return BrazeNotificationUtils.R();
            // Catches every id not listed above, not just the next one in sequence: ids 29, 100
            // and -1 all return this same value.
            default:
                return BrazeNotificationUtils.L();
        }
    }
}
