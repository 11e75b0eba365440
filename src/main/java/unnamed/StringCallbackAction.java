/*
 * Zero-argument action that passes its stored string to a one-argument callback and returns Unit.
 */
package unnamed;

public final class StringCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final String argument;

    public StringCallbackAction(final int mode, final String argument, final kotlin.jvm.functions.Function1 callback) {
        this.mode = mode;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every mode, including unlisted ones, makes the same single call, so mode does not change
        // the outcome.
        switch (this.mode) {
            default:
                callback.invoke(argument);
                return kotlin.Unit.INSTANCE;
            case 0:
                callback.invoke(argument);
                return kotlin.Unit.INSTANCE;
            case 1:
                callback.invoke(argument);
                return kotlin.Unit.INSTANCE;
        }
    }
}
