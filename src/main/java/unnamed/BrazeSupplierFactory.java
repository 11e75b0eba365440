/*
 * Supplies one value per call from a fixed menu of factory calls, chosen by the integer given at
 * construction, so a single class can stand in for many different no-argument Kotlin lambdas.
 * Nothing is cached: every invoke repeats the chosen call, so kinds that construct objects hand
 * back a new one each time.
 */
package unnamed;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$createAnimationListener$1;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$dismissInAppMessageCallbackFallback$1;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import java.util.concurrent.Executors;

public final class BrazeSupplierFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke and is fixed for the object's life; any value outside 0 to 28
     * falls through to the default branch.
     */
    public final int kind;

    public BrazeSupplierFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                // Kinds 0 to 14 each call a different static no-argument method on
                // DefaultInAppMessageViewWrapper and return whatever that method gives.
                return DefaultInAppMessageViewWrapper.t();
            case 1:
                return DefaultInAppMessageViewWrapper.w();
            case 2:
                return DefaultInAppMessageViewWrapper.q();
            case 3:
                return DefaultInAppMessageViewWrapper.r();
            case 4:
                return DefaultInAppMessageViewWrapper.l();
            case 5:
                return DefaultInAppMessageViewWrapper.n();
            case 6:
                return DefaultInAppMessageViewWrapper.v();
            case 7:
                return DefaultInAppMessageViewWrapper.b();
            case 8:
                return DefaultInAppMessageViewWrapper.s();
            case 9:
                return DefaultInAppMessageViewWrapper.i();
            case 10:
                return DefaultInAppMessageViewWrapper.h();
            case 11:
                return DefaultInAppMessageViewWrapper.m();
            case 12:
                return DefaultInAppMessageViewWrapper.a();
            case 13:
                return DefaultInAppMessageViewWrapper.g();
            case 14:
                return DefaultInAppMessageViewWrapper.o();
            case 15:
                return ((DefaultInAppMessageViewWrapper.Companion) null).b();
            case 16:
                return ((DefaultInAppMessageViewWrapper.Companion) null).a();
            case 17:
                // Kinds 17 to 25 likewise forward to no-argument static calls on the imported
                // listener and callback classes and return their results unchanged.
                return DefaultInAppMessageViewWrapper$createAnimationListener$1.b();
            case 18:
                return DefaultInAppMessageViewWrapper$createAnimationListener$1.a();
            case 19:
                return DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1.a();
            case 20:
                return DefaultInAppMessageViewWrapper$open$dismissInAppMessageCallbackFallback$1.a();
            case 21:
                return DefaultInAppMessageWebViewClientListener.e();
            case 22:
                return DefaultInAppMessageWebViewClientListener.f();
            case 23:
                return DefaultInAppMessageWebViewClientListener.h();
            case 24:
                return DefaultInAppMessageWebViewClientListener.i();
            case 25:
                return DefaultInAppMessageWebViewClientListener.a();
            case 26:
                // Kind 26 supplies no value, so any caller built with this kind must accept null.
                return null;
            case 27:
                // Kinds 27 and 28 build identical ActionResult objects around
                // StringSerializer.INSTANCE and 0, but each call makes a distinct instance, so two
                // results are equal in content yet never the same object.
                return new ActionResult(StringSerializer.INSTANCE, 0);
            case 28:
                return new ActionResult(StringSerializer.INSTANCE, 0);
            default:
                // Every other kind, including negative values and anything from 29 up, creates a
                // new single-thread scheduled executor on each call; the caller holds the only
                // reference and is responsible for shutting it down.
                return Executors.newSingleThreadScheduledExecutor();
        }
    }
}
