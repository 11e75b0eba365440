/*
 * A zero-argument function that defers a static call on g3 with the stored owner and list. The
 * stored kind picks the method: kind 0 calls b, and every other kind calls a.
 */
package unnamed;

import java.util.ArrayList;

public final class DispatchActionFunction
        implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final bo.app.g3 owner;
    public final ArrayList items;

    public DispatchActionFunction(bo.app.g3 owner, ArrayList items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ArrayList items = this.items;
        bo.app.g3 owner = this.owner;
        // The fields are read into locals, and the result of the chosen call is returned
        // unchanged.
        switch (kind) {
            case 0: {
                return bo.app.g3.b(owner, items);
            }
            default: {
                return bo.app.g3.a(owner, items);
            }
        }
    }
}
