/*
 * Callback with two arguments that forwards its stored tag, flag, callback and state, together
 * with the Composer given as the first argument, to one of five composable functions. kind picks
 * the target: 0 goes to CoroutineLauncher.launch, 1 to ComposeUtils.textField, 2 to
 * MiscUiHelpers.CheckableRow, 3 to AppUtils.SwitchRow and any other value to
 * ComposeFunctions.drawItem. Every branch returns the same Unit-like value.
 */
package unnamed;

public final class ComposableLambda3 implements kotlin.jvm.functions.n {

    public final int kind;
    public final String tag;
    public final boolean flag;
    public final kotlin.jvm.functions.k callback;
    public final ComposeModifier state;

    /**
     * Only the last int becomes kind and picks the branch on each invoke, so one instance always
     * calls the same target.
     */
    public ComposableLambda3(String str, boolean z, kotlin.jvm.functions.k callback, ComposeModifier composeModifier, int i, int i2) {
        this.kind = i2;
        this.tag = str;
        this.flag = z;
        this.callback = callback;
        this.state = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.v vVar = kotlin.v.a;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags are computed from the same argument 1 on every call and passed last to
                // the target, and the other four branches do the same.
                int changedFlags = ComposeUtils.changedFlags(1);
                CoroutineLauncher.launch(this.tag, this.flag, this.callback, this.state, composer, changedFlags);
                return vVar;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = ComposeUtils.changedFlags(1);
                ComposeUtils.textField(this.tag, this.flag, this.callback, this.state, composer2, changedFlags2);
                return vVar;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = ComposeUtils.changedFlags(1);
                MiscUiHelpers.CheckableRow(this.tag, this.flag, this.callback, this.state, composer3, changedFlags3);
                return vVar;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags4 = ComposeUtils.changedFlags(1);
                AppUtils.SwitchRow(this.tag, this.flag, this.callback, this.state, composer4, changedFlags4);
                return vVar;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags5 = ComposeUtils.changedFlags(1);
                ComposeFunctions.drawItem(this.tag, this.flag, this.callback, this.state, composer5, changedFlags5);
                return vVar;
        }
    }
}
