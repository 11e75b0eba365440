/*
 * Binds a Method and forwards the single argument to one of five TriggersProviderImpl functions
 * chosen by kind. Kind 1 passes the argument as is, and every other kind casts it to List.
 */
package unnamed;

import com.welredor.android.TriggersProviderImpl;
import com.welredor.android.internal.Method;

import java.util.List;

public final class TriggerDispatch implements kotlin.jvm.functions.k {
    public final int kind;
    public final Method method;

    public TriggerDispatch(int kind, Method method) {
        this.kind = kind;
        this.method = method;
    }

    @Override // kotlin.jvm.functions.k
    public final Object invoke(Object obj) {
        Method method2 = this.method;
        // Any kind other than 0 to 3 takes the default branch and calls TriggersProviderImpl.e.
        switch (this.kind) {
            case 0:
                return TriggersProviderImpl.A(method2, (List) obj);
            case 1:
                return TriggersProviderImpl.a(method2, obj);
            case 2:
                return TriggersProviderImpl.n(method2, (List) obj);
            case 3:
                return TriggersProviderImpl.o(method2, (List) obj);
            default:
                return TriggersProviderImpl.e(method2, (List) obj);
        }
    }
}
