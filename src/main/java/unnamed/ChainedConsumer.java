/*
 * Combines two Function1 callbacks into one, and kind chooses how the argument is routed. Kinds 0
 * to 2 call first and then second with the same value. The default kind treats the value as a
 * PanelEvent and sends it to at most one of them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChainedConsumer implements Function1 {
    public final int kind;
    public final Function1 first;
    public final Function1 second;

    public ChainedConsumer(Function1 first, Function1 second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 other = this.second;
        Function1 consumer = this.first;
        switch (i) {
            // Kind 0 throws NullPointerException on a null argument and allows first to be null,
            // but always calls second.
            case 0:
                obj.getClass();
                if (consumer != null) {
                    consumer.invoke(obj);
                }
                other.invoke(obj);
                return unit;
            case 1:
                consumer.invoke(obj);
                other.invoke(obj);
                return unit;
            case 2:
                consumer.invoke(obj);
                other.invoke(obj);
                return unit;
            default:
                // IdleEvent and IgnoredEvent are dropped. PrimaryEvent goes to first and
                // SecondaryEvent to second, each only when that callback is non-null. Any other
                // subtype reaches throwNoWhenBranchMatched.
                PanelEvent event = (PanelEvent) obj;
                if (event instanceof IdleEvent) {
                    // no-op
                } else {
                    if (event instanceof PrimaryEvent) {
                        if (consumer != null) {
                            consumer.invoke(event);
                        }
                    } else if (event instanceof SecondaryEvent) {
                        if (other != null) {
                            other.invoke(event);
                        }
                    } else if (event instanceof IgnoredEvent) {
                        return unit;
                    } else {
                        ThrowHelper.throwNoWhenBranchMatched();
                        return null;
                    }
                    return unit;
                }
                return unit;
        }
    }
}
