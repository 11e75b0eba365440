/*
 * Replays one of two Content calls that take a Composer, as a Kotlin Function2. The constructor
 * that ran fixes kind. Both constructors store the same callback and state in swapped parameter
 * order, and neither stores defaultFlags.
 */
package unnamed;

public final class ComposeCallback implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ComposeModifier state;
    public final kotlin.jvm.functions.Function1 callback;

    public ComposeCallback(kotlin.jvm.functions.Function1 callback, ComposeModifier state, int defaultFlags) {
        kind = 0;
        this.callback = callback;
        this.state = state;
    }
    public ComposeCallback(ComposeModifier state, kotlin.jvm.functions.Function1 callback, int defaultFlags) {
        kind = 1;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer composer1 = (Composer) composer;
        ((Integer) changed).getClass();
        kotlin.v unit = kotlin.v.a;
        kotlin.jvm.functions.Function1 callback = this.callback;
        ComposeModifier state = this.state;
        switch (kind) {
            case 0 -> SerializationUtils.Content(ComposeUtils.updateChangedFlags(1), composer1, state, callback);
            default -> ContentBlockAlt.Content(ComposeUtils.updateChangedFlags(1), composer1, state, callback);
        }
        return unit;
    }
}
