/*
 * Compose callback that passes a stored boolean and a stored function to one of two composables
 * chosen by kind. Kind 0 calls FlagAction with the function as a callback, and any other kind
 * calls FlagContent with it as content. Both get stored flags rather than the integer given at
 * call time.
 */
package unnamed;

public final class ForwardingLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean flag;
    public final kotlin.Function function;
    public final int flags;

    public ForwardingLambda(boolean z, kotlin.Function function, int i, int i2) {
        this.kind = i2;
        this.flag = z;
        this.function = function;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The low bit is forced on before updateChangedFlags, e.g. stored flags 4 become 5, and 5
        // stays 5.
        int i2 = this.flags;
        kotlin.Function function = this.function;
        boolean z = this.flag;
        switch (i) {
            case 0:
                kotlin.jvm.functions.a callback = (kotlin.jvm.functions.a) function;
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                FlagActionComposables.FlagAction(z, callback, composer, ComposeUtils.updateChangedFlags(i2 | 1));
                return unit;
            default:
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) function;
                UiComposer composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                FlagContentComposables.FlagContent(z, content, composer2, ComposeUtils.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
