/*
 * Flow collector that writes each emitted value into a MutableValue, which must be a
 * MutableValueImpl at runtime.
 */
package unnamed;

public final class StateValueCollector implements FlowCollector {
    public final int type;
    public final MutableValue state;

    public StateValueCollector(MutableValue mutableValue, int type) {
        this.type = type;
        this.state = mutableValue;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        int type = this.type;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableValue mutableValue = this.state;
        // Both branches store the value, so type does not change the result. emit returns Unit
        // directly and does not suspend.
        switch (type) {
            case 0:
                ((MutableValueImpl) mutableValue).setValue(value);
                return unit;
            default:
                ((MutableValueImpl) mutableValue).setValue(value);
                return unit;
        }
    }
}
