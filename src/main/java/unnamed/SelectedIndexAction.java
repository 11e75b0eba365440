package unnamed;

/**
 * Zero-argument callback that sends an index to the stored callback and returns Unit.
 */
public final class SelectedIndexAction implements kotlin.jvm.functions.Function0 {
    public final boolean useDefault;
    public final int defaultIndex;
    public final kotlin.jvm.functions.Function1 callback;

    @Override
    public final Object invoke() {
        // When useDefault is true the value -1 is sent, and otherwise defaultIndex is sent.
        callback.invoke(useDefault ? -1 : defaultIndex);
        return kotlin.Unit.INSTANCE;
    }

    public SelectedIndexAction(kotlin.jvm.functions.Function1 callback, boolean useDefault, int defaultIndex) {
        this.useDefault = useDefault;
        this.defaultIndex = defaultIndex;
        this.callback = callback;
    }
}
