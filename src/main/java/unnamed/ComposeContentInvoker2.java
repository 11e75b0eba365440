/*
 * Composable lambda body that renders through AnkoViewUtil.render. It passes its captured
 * arguments straight through, except onClick, which is swapped for a remembered ActionThunk bound
 * to state. The thunk is rebuilt only when state or onClick changes, so other recompositions reuse
 * the same object.
 */
package unnamed;

public final class ComposeContentInvoker2 implements kotlin.jvm.functions.Function2 {
    public final String tag;
    public final long timeoutMs;
    public final String label;
    public final BlockState state;
    public final kotlin.jvm.functions.a onClick;
    public final String contentDescription;
    public final kotlin.jvm.functions.Function2 content;
    public final BadgeModel2 modifier;

    public ComposeContentInvoker2(String tag, long timeoutMs, String label, BlockState state, kotlin.jvm.functions.a onClick, String contentDescription, kotlin.jvm.functions.Function2 content, BadgeModel2 modifier) {
        this.tag = tag;
        this.timeoutMs = timeoutMs;
        this.label = label;
        this.state = state;
        this.onClick = onClick;
        this.contentDescription = contentDescription;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // shouldRun is false only when the low two bits of the flags are exactly 2. For example,
        // flags 2 or 6 give false, while 0, 1 or 3 give true.
        boolean shouldRun = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
            BlockState blockState = this.state;
            boolean changed = composerImpl.changed(blockState) | composerImpl.changed(this.onClick);
            Object rememberedValue = composerImpl.rememberedValue();
            // A new thunk is built when either input changed or the slot still holds the
            // DefaultsHolder2.EMPTY marker; otherwise the stored one is reused.
            if (changed || rememberedValue == DefaultsHolder2.EMPTY) {
                rememberedValue = new ActionThunk(2, this.onClick, blockState);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.a onClickAction = (kotlin.jvm.functions.a) rememberedValue;
            AnkoViewUtil.render(this.tag, this.timeoutMs, this.label, onClickAction, this.contentDescription, this.content, this.modifier, composerImpl, 0);
        } else {
            // When execution is not needed, the whole group is skipped and render is not called.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
