/*
 * Captures a tag, an enabled flag and a ComposeModifier, and when invoked with a Composer and an
 * Integer passes them to MiscUiHelpers.OptionalLabel and returns Unit.
 */
package unnamed;

public final class ActionHandler4 implements kotlin.jvm.functions.Function2 {
    public final String tag;
    public final boolean enabled;
    public final ComposeModifier handler;
    public final int mode;

    /**
     * mode only selects a branch in invoke, and mode 0 and every other mode make the same
     * OptionalLabel call.
     */
    public ActionHandler4(String tag, boolean enabled, ComposeModifier handler, int flags, int mode) {
        this.mode = mode;
        this.tag = tag;
        this.enabled = enabled;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ComposeModifier handler = this.handler;
        boolean enabled = this.enabled;
        String tag = this.tag;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                // updateChangedFlags always gets the constant 49, so the flags passed on do not
                // depend on the incoming Integer.
                MiscUiHelpers.OptionalLabel(tag, enabled, handler, composer, ComposeUtils.updateChangedFlags(49));
                return unit;
            default:
                MiscUiHelpers.OptionalLabel(
                        tag,
                        enabled,
                        handler,
                        composer,
                        ComposeUtils.updateChangedFlags(49)
                );
                return unit;
        }
    }
}
