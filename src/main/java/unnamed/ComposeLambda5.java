/*
 * Deferred composable call that takes a composer and an int of changed bits, and does one of three
 * jobs chosen by which constructor built it. The constructor sets kind. Kinds 0 and 1 both pass
 * the same captured arguments to ActionComposables.actionItem. Kind 2 passes a different set to
 * AppUtils.ImageItemContent. The Object fields are shared slots that hold different types per
 * kind, and invoke casts them back to the types its kind expects, so the constructor used and the
 * kind value must match.
 */
package unnamed;

public final class ComposeLambda5 implements kotlin.jvm.functions.Function2 {
    public final Object state;
    /**
     * 0 and 1 pick the actionItem branches; the default branch handles 2 and any other value.
     */
    public final int kind;
    public final Object config;
    /**
     * Holds a TimeRange2 for kinds 0 and 1, and a kotlin.coroutines.i for kind 2.
     */
    public final Object model;
    public final kotlin.jvm.functions.k onAction;
    public final Object label;
    public final kotlin.e onClick;
    public final kotlin.e onLongClick;
    public final Object style;
    public final String title;
    public final boolean enabled;
    /**
     * For kinds 0 and 1 this is passed through to actionItem as an argument. For kind 2 it becomes
     * the changed bits given to ImageItemContent.
     */
    public final int flags;

    public ComposeLambda5 (final TextFieldState state, final FocusRequester config, final kotlin.jvm.functions.k onAction, final TimeRange2 model, final String title, final int flags, final kotlin.jvm.functions.a onClick, final String label, final boolean enabled, final kotlin.jvm.functions.a onLongClick, final ItemStyle style) {
        this.kind = 0;
        this.state = state;
        this.config = config;
        this.onAction = onAction;
        this.model = model;
        this.title = title;
        this.flags = flags;
        this.onClick = onClick;
        this.label = label;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.style = style;
    }

    /**
     * Takes the same arguments as the kind-0 constructor, but sets kind 1, so invoke calls
     * actionItem without the skip check.
     */
    public ComposeLambda5 (final TextFieldState state, final FocusRequester config, final kotlin.jvm.functions.k onAction, final TimeRange2 model, final String title, final int flags, final kotlin.jvm.functions.a onClick, final String label, final boolean enabled, final kotlin.jvm.functions.a onLongClick, final ItemStyle style, final int variant) {
        this.kind = 1;
        this.state = state;
        this.config = config;
        this.onAction = onAction;
        this.model = model;
        this.title = title;
        this.flags = flags;
        this.onClick = onClick;
        this.label = label;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.style = style;
    }

    /**
     * Parameter order differs from the other two constructors. config, model, label and the click
     * slots receive the image-item values here.
     */
    public ComposeLambda5 (final ImageItemState state, final String title, final boolean enabled, final DragStateHolder config, final kotlin.coroutines.i model, final kotlin.jvm.functions.k onAction, final kotlin.jvm.functions.k label, final kotlin.jvm.functions.k onClick, final kotlin.jvm.functions.k onLongClick, final ComposeModifier style, final int flags) {
        this.kind = 2;
        this.state = state;
        this.title = title;
        this.enabled = enabled;
        this.config = config;
        this.model = model;
        this.onAction = onAction;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        int kind = this.kind;
        // Every branch returns this unit value as the Function2 result.
        kotlin.v unit = kotlin.v.a;
        Object style = this.style;
        kotlin.e onLongClick = this.onLongClick;
        kotlin.e onClick = this.onClick;
        Object label = this.label;
        Object model = this.model;
        Object config = this.config;
        Object state = this.state;
        switch (kind) {
            case 0: {
                TextFieldState textFieldState = (TextFieldState) state;
                FocusRequester focusRequester = (FocusRequester) config;
                TimeRange2 timeRange = (TimeRange2) model;
                kotlin.jvm.functions.a clickAction = (kotlin.jvm.functions.a) onClick;
                String labelText = (String) label;
                kotlin.jvm.functions.a longClickAction = (kotlin.jvm.functions.a) onLongClick;
                ItemStyle itemStyle = (ItemStyle) style;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // skip rendering when nothing changed and the composer allows skipping
                boolean shouldRender = (changed & 3) != 2;
                // The lowest bit of changed is passed separately to shouldExecute.
                int forceFlag = 1 & changed;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Passes 0 as the changed bits for the nested call.
                    ActionComposables.actionItem(textFieldState, focusRequester, onAction, timeRange, title, flags, clickAction, labelText, enabled, longClickAction, itemStyle, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                TextFieldState textFieldState = (TextFieldState) state;
                FocusRequester focusRequester = (FocusRequester) config;
                TimeRange2 timeRange = (TimeRange2) model;
                kotlin.jvm.functions.a clickAction = (kotlin.jvm.functions.a) onClick;
                String labelText = (String) label;
                kotlin.jvm.functions.a longClickAction = (kotlin.jvm.functions.a) onLongClick;
                ItemStyle itemStyle = (ItemStyle) style;
                Composer composer = (Composer) composerArg;
                // The changed bits come from the constant 1 rather than from changedArg.
                int updatedFlags = ComposeUtils.updateChangedFlags(1);
                ActionComposables.actionItem(textFieldState, focusRequester, onAction, timeRange, title, flags, clickAction, labelText, enabled, longClickAction, itemStyle, composer, updatedFlags);
                return unit;
            }
            default: {
                ImageItemState imageItemState = (ImageItemState) state;
                DragStateHolder dragStateHolder = (DragStateHolder) config;
                kotlin.coroutines.i context = (kotlin.coroutines.i) model;
                kotlin.jvm.functions.k labelCallback = (kotlin.jvm.functions.k) label;
                kotlin.jvm.functions.k clickCallback = (kotlin.jvm.functions.k) onClick;
                kotlin.jvm.functions.k longClickCallback = (kotlin.jvm.functions.k) onLongClick;
                ComposeModifier composeModifier = (ComposeModifier) style;
                Composer composer = (Composer) composerArg;
                // The stored flags get bit 0 set before conversion; flags = 6 becomes 7.
                int updatedFlags = ComposeUtils.updateChangedFlags(flags | 1);
                AppUtils.ImageItemContent(imageItemState, title, enabled, dragStateHolder, context, onAction, labelCallback, clickCallback, longClickCallback, composeModifier, composer, updatedFlags);
                return unit;
            }
        }
    }
}
