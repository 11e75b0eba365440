/*
 * Captures the arguments of one bottom-sheet content call and replays them into
 * ComposeHelpers.BottomSheetContent on each invoke, returning Unit. The constructor's changed
 * argument is not stored. invoke also ignores its own changed argument and sends a fixed constant
 * run through updateChangedFlags instead.
 */
package unnamed;

public final class ScreenContentLambda3 implements kotlin.jvm.functions.Function2 {

    public final InputFieldState modifier;
    public final ComposeModifier state;
    public final boolean enabled;
    public final String title;
    public final boolean visible;
    public final ListItemListener onClick;
    public final ContentSlot content;

    public ScreenContentLambda3(InputFieldState modifier,
                                ComposeModifier state,
                                boolean enabled,
                                String title,
                                boolean visible,
                                ListItemListener onClick,
                                ContentSlot content,
                                int changed) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.title = title;
        this.visible = visible;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer composerObj = (UiComposer) composer;
        int flags = ChangedFlagsUtils.updateChangedFlags(805306753);
        // The captured values are passed in constructor order, with the composer and flags last.
        ComposeHelpers.BottomSheetContent(modifier, state, enabled, title, visible, onClick, content, composerObj, flags);
        return kotlin.Unit.INSTANCE;
    }
}
