/*
 * Action that releases owner and then, if callback is set, calls handle on it as a PointerHandler.
 * Each kind runs exactly the same steps. The argument must be an Offset2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReleaseAndNotifyAction implements Function1 {
    public final int kind;
    public final Releasable owner;
    public final PointerTarget callback;

    public ReleaseAndNotifyAction(Releasable owner, PointerTarget callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object offset) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PointerTarget callback = this.callback;
        Releasable owner = this.owner;
        // The cast comes before the switch, so a non-Offset2 argument fails before owner is
        // released.
        Offset2 typedOffset = (Offset2) offset;
        switch (kind) {
            case 0: {
                // Release comes first, so the handler runs with owner already released.
                Releasable.release(owner);
                // callback must be a PointerHandler; any other PointerTarget fails the cast after
                // owner has already been released.
                if (callback != null) {
                    ((PointerHandler) callback).handle();
                }
                return unit;
            }
            case 1: {
                Releasable.release(owner);
                if (callback != null) {
                    ((PointerHandler) callback).handle();
                }
                return unit;
            }
            case 2: {
                Releasable.release(owner);
                if (callback != null) {
                    ((PointerHandler) callback).handle();
                }
                return unit;
            }
            case 3: {
                Releasable.release(owner);
                if (callback != null) {
                    ((PointerHandler) callback).handle();
                }
                return unit;
            }
            case 4: {
                Releasable.release(owner);
                if (callback != null) {
                    ((PointerHandler) callback).handle();
                }
                return unit;
            }
            default: {
                Releasable.release(owner);
                if (callback != null) {
                    ((PointerHandler) callback).handle();
                }
                return unit;
            }
        }
    }
}
