/*
 * Returns a value from one of many fixed sources, picked by the integer kind given at
 * construction, through a single no-argument invoke. Kinds 0 to 20 delegate to static methods on
 * BrazeInAppMessageManager. Kind 21 returns a fixed text saying the logger level was forced to
 * verbose by a system property. Kinds 22 to 28 delegate to BrazeNotificationActionUtils, and every
 * other kind goes to BrazeNotificationFactory.
 */
package unnamed;

import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationFactory;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class BrazeValueSupplier implements kotlin.jvm.functions.a {
    /**
     * Picks the branch of invoke. It is set once in the constructor, so a given instance always
     * draws on the same source.
     */
    public final int kind;

    public BrazeValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here. Each call runs the chosen static method again, and only kind 21
        // returns a constant.
        switch (this.kind) {
            case 0:
                return BrazeInAppMessageManager.f0();
            case 1:
                return BrazeInAppMessageManager.B();
            case 2:
                return BrazeInAppMessageManager.Z();
            case 3:
                return BrazeInAppMessageManager.j();
            case 4:
                return BrazeInAppMessageManager.r();
            case 5:
                return BrazeInAppMessageManager.s();
            case 6:
                return BrazeInAppMessageManager.e();
            case 7:
                return BrazeInAppMessageManager.z();
            case 8:
                return BrazeInAppMessageManager.u();
            case 9:
                return BrazeInAppMessageManager.e0();
            case 10:
                return BrazeInAppMessageManager.n();
            case 11:
                return BrazeInAppMessageManager.U();
            case 12:
                return BrazeInAppMessageManager.m();
            case 13:
                return BrazeInAppMessageManager.T();
            case 14:
                return BrazeInAppMessageManager.g();
            case 15:
                return BrazeInAppMessageManager.X();
            case 16:
                return BrazeInAppMessageManager.v();
            case 17:
                return BrazeInAppMessageManager.J();
            case 18:
                return BrazeInAppMessageManager.Q();
            case 19:
                return BrazeInAppMessageManager.A();
            case 20:
                return BrazeInAppMessageManager.h();
            case 21:
                // This is the only branch that does not delegate. It returns the same literal on
                // every call.
                return "BrazeLogger log level set to VERBOSE via device system property for BRAZE/APPBOY. Note that subsequent calls to BrazeLogger.setLogLevel() will have no effect.";
            case 22:
                return BrazeNotificationActionUtils.b();
            case 23:
                return BrazeNotificationActionUtils.e();
            case 24:
                return BrazeNotificationActionUtils.i();
            case 25:
                return BrazeNotificationActionUtils.j();
            case 26:
                return BrazeNotificationActionUtils.d();
            case 27:
                return BrazeNotificationActionUtils.f();
            case 28:
                return BrazeNotificationActionUtils.c();
            // Catches every kind outside 0 to 28, for example 29 or -1, so no kind value makes
            // invoke throw here.
            default:
                return BrazeNotificationFactory.a();
        }
    }
}
