/*
 * Adapts one of four static methods of TriggersProviderImpl into a single-argument function over a
 * Throwable. The method is chosen by the branch value fixed at construction.
 */
package unnamed;

import com.welredor.android.TriggersProviderImpl;

import kotlin.jvm.functions.Function1;

public final class TriggersErrorHandler implements Function1 {
    public final int branch;
    public final TriggersProviderImpl provider;

    public TriggersErrorHandler(TriggersProviderImpl triggersProviderImpl, int i) {
        this.branch = i;
        this.provider = triggersProviderImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.branch;
        TriggersProviderImpl triggersProviderImpl = this.provider;
        // The argument must be a Throwable; any branch other than 0, 1 or 2 takes the last method.
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                return TriggersProviderImpl.m(triggersProviderImpl, th);
            case 1:
                return TriggersProviderImpl.p(triggersProviderImpl, th);
            case 2:
                return TriggersProviderImpl.u(triggersProviderImpl, th);
            default:
                return TriggersProviderImpl.w(triggersProviderImpl, th);
        }
    }
}
