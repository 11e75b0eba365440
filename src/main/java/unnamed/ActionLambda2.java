/*
 * Wraps one of two pointer actions as a single-argument function that sends input to a
 * PointerEventSink, choosing the action by the type code given at construction. Type 0 sends an
 * Offset2's packed value with LogUtil.LOW_PRIORITY. Any other type turns a PointerChange into a
 * pointer event, emits it, then consumes the change.
 */
package unnamed;

public final class ActionLambda2 implements kotlin.jvm.functions.k {
    public final int type;
    public final PointerEventSink sink;

    public ActionLambda2(PointerEventSink pointerEventSink, int i) {
        this.type = i;
        this.sink = pointerEventSink;
    }

    @Override // kotlin.jvm.functions.k
    public final Object invoke(Object obj) {
        int i = this.type;
        kotlin.v unit = kotlin.v.a;
        PointerEventSink pointerEventSink = this.sink;
        switch (i) {
            case 0:
                pointerEventSink.send(((Offset2) obj).packedValue, LogUtil.LOW_PRIORITY);
                return unit;
            case 1:
                PointerChange pointerChange = (PointerChange) obj;
                pointerEventSink.emit(ChannelFactory.toPointerEvent(pointerChange, false));
                // consume runs after toPointerEvent, so the event is built from the change before
                // the change is marked consumed.
                pointerChange.consume();
                return unit;
            default:
                PointerChange pointerChange2 = (PointerChange) obj;
                pointerEventSink.emit(ChannelFactory.toPointerEvent(pointerChange2, false));
                pointerChange2.consume();
                return unit;
        }
    }
}
