/*
 * Adapts a two-argument action into a one-argument callback, with the variant choosing how the
 * single value is split into the action's two arguments. Variant 0 takes a pointer change, variant
 * 1 a ValuePair, and any other variant a FrameEvent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairCollectorLambda implements Function1 {
    public final int variant;
    public final Function2 action;

    public PairCollectorLambda(int type, Function2 action) {
        this.variant = type;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0: {
                // The action receives the pointer's position wrapped in an Offset. The event is
                // consumed only after the action returns.
                PointerChange event = (PointerChange) value;
                long position = PointerPositions.positionOf(event, false);
                action.invoke(event, new Offset(position));
                event.consume();
                break;
            }

            case 1: {
                ValuePair touchEvent = (ValuePair) value;
                action.invoke(touchEvent.first, touchEvent.second);
                break;
            }

            default: {
                FrameEvent frameEvent = (FrameEvent) value;
                action.invoke(frameEvent.valueState.getValue(), ComposeUiUtils.colorPairE.backward.invoke(frameEvent.rawValue));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
