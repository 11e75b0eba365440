/*
 * Callback used when loading identities. Kind 0 logs a thrown failure against the logger state;
 * any other kind logs a header and then one message per list element.
 */
package unnamed;

import java.util.List;

public final class IdentitiesLoadHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Logger2 state;

    public IdentitiesLoadHandler(Logger2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Logger2 state = this.state;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                DensityUtils.logFailure(th, state, "retrieving identities");
                return unit;
            default:
                Iterable iterable = (List) obj;
                // Messages are supplied lazily, so their text is built only if the logger
                // evaluates them; an empty list logs the header alone.
                BaseEntity.logLazy(state, () -> "Attempting to process events:");
                for (Object identity : iterable) {
                    BaseEntity.logLazy(state, new ValueMessage(identity, 4));
                }
                return unit;
        }
    }
}
