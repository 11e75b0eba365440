/*
 * Forwards a value to a ValueReceiver. Kind 0 casts it to String and calls onString, and any other
 * kind casts it to Boolean and calls onBoolean. A value of the wrong type throws
 * ClassCastException.
 */
package unnamed;

public final class ValueConsumerAdapter implements ScopedTarget2 {
    public final int kind;

    public ValueConsumerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object param, Object consumer) {
        switch (kind) {
            case 0: {
                String value = (String) param;
                ValueReceiver receiver = (ValueReceiver) consumer;
                receiver.onString(value);
                break;
            }
            default: {
                Boolean value = (Boolean) param;
                ValueReceiver receiver = (ValueReceiver) consumer;
                receiver.onBoolean(value);
            }
        }
    }
}
