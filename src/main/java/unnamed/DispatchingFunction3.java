/*
 * Defers one of five calls until invoke, which picks the call by the stored kind and passes the
 * two stored objects and the long. The objects are cast to the types the chosen branch needs. A
 * kind that does not match its arguments therefore shows up as a ClassCastException only when
 * invoked.
 */
package unnamed;

import java.util.List;

public final class DispatchingFunction3 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long arg;

    /**
     * The long comes second in this parameter list but is stored in arg, and the objects keep
     * their order as first and second.
     */
    public DispatchingFunction3(int i, long j, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.arg = j;
    }

    public DispatchingFunction3(bo.app.gf first, long arg, bo.app.eb second) {
        this.kind = 2;
        this.first = first;
        this.arg = arg;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    SdkClient client = (SdkClient) this.first;
                    String value = (String) this.second;
                    ((bo.app.cj) client.getInternalClient()).u.a(value);
                    SdkClient.invokeWithDefaults(client, new IndexedSupplier(10), new ClientTask(client, this.arg, 1), 14);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                return bo.app.d2.a((List) this.first, (List) this.second, this.arg);
            case 2:
                return bo.app.df.a((bo.app.gf) this.first, this.arg, (bo.app.eb) this.second);
            case 3:
                return bo.app.df.a((bo.app.ff) this.first, (bo.app.gf) this.second, this.arg);
            // Every kind other than 0 to 3 lands here.
            default:
                return bo.app.gf.a((bo.app.gf) this.first, (bo.app.hf) this.second, this.arg);
        }
    }
}
