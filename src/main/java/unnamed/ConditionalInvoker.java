/*
 * Function0 wrapper that gates the wrapped action on a fixed flag: mode 0 runs it only when
 * condition is true, and any other mode runs it only when condition is false. invoke always
 * returns Unit.
 */
package unnamed;

public final class ConditionalInvoker implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;
    public final boolean condition;
    public final int mode;

    public ConditionalInvoker(boolean condition, kotlin.jvm.functions.Function0 action, int mode) {
        this.mode = mode;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (this.condition)
                    this.action.invoke();
                break;
            default:
                if (!this.condition)
                    this.action.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
