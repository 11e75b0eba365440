/*
 * Holds a one-argument callback and a boolean, and acts as a no-argument function that calls the
 * callback with the negated boolean and returns Unit.
 */
package unnamed;

public final class InvertedBooleanAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;
    public final boolean value;

    public InvertedBooleanAction(kotlin.jvm.functions.Function1 action, boolean value, int kind) {
        this.kind = kind;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // With value true the callback receives false, and with value false it receives
                // true.
                this.action.invoke(!this.value);
                return unit;
            }
            default: {
                this.action.invoke(!this.value);
                return unit;
            }
        }
    }
}
