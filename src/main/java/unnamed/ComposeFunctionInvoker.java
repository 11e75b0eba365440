/*
 * Packs the arguments of one of three composable calls and replays them through the two-argument
 * invoke. Each constructor records a fixed variant number and stores its arguments in shared
 * Object-typed fields whose meaning depends on that variant. When invoke runs, it switches on the
 * variant and casts the fields back to that constructor's types. It then sets the low bit of the
 * stored changed flags and calls ChannelContent, ActionInput or ActionRow with the context passed
 * in, returning the unit value in every branch.
 */
package unnamed;

public final class ComposeFunctionInvoker implements kotlin.jvm.functions.n {
    /**
     * Fixed by the constructor: 2 for the ComposeStyle form, 0 for the form taking a content
     * function, 1 for the TextInputState form; invoke treats any value other than 0 and 1 as the
     * ActionRow case.
     */
    public final int variant;
    public final String label;
    /**
     * Holds a kotlin.jvm.functions.a in variants 0 and 2 and a TextInputState in variant 1.
     */
    public final Object modifier;
    public final ComposeModifier contentDescription;
    public final kotlin.jvm.functions.a onClick;
    public final String text;
    /**
     * A kotlin.jvm.functions.a in variants 0 and 2, a kotlin.jvm.functions.k in variant 1.
     */
    public final kotlin.e invoke;
    /**
     * Holds the ComposeStyle in variant 2, a kotlin.jvm.functions.n in variant 0 and a FocusHandle
     * in variant 1; the composition context itself arrives as invoke's first argument.
     */
    public final Object composer;
    /**
     * A String in variant 2, an androidx.compose.runtime.internal.a in variant 0 and InputOptions
     * in variant 1.
     */
    public final Object canShowOnInput;
    /**
     * Passed to the callee after invoke sets its lowest bit; defaultFlags is passed on unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Variant 2: the style goes into composer and the String into canShowOnInput, the slots the
     * default branch of invoke reads them from.
     */
    public ComposeFunctionInvoker(final kotlin.jvm.functions.a onClick, final String label, final kotlin.jvm.functions.a modifier, final ComposeStyle style, final ComposeModifier contentDescription, final String text, final kotlin.jvm.functions.a invoke, final String canShowOnInput, final int changedFlags, final int defaultFlags) {
        this.variant = 2;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.composer = style;
        this.contentDescription = contentDescription;
        this.text = text;
        this.invoke = invoke;
        this.canShowOnInput = canShowOnInput;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 0: the content function is stored in composer and the lambda in canShowOnInput for
     * the ChannelContent call.
     */
    public ComposeFunctionInvoker(final kotlin.jvm.functions.a onClick, final String label, final kotlin.jvm.functions.a modifier, final ComposeModifier contentDescription, final String text, final kotlin.jvm.functions.a invoke, final kotlin.jvm.functions.n composer, final androidx.compose.runtime.internal.a canShowOnInput, final int changedFlags, final int defaultFlags) {
        this.variant = 0;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.text = text;
        this.invoke = invoke;
        this.composer = composer;
        this.canShowOnInput = canShowOnInput;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 1: keeps the text state in modifier, the FocusHandle in composer and the
     * InputOptions in canShowOnInput for the ActionInput call.
     */
    public ComposeFunctionInvoker(final String label, final TextInputState modifier, final ComposeModifier contentDescription, final kotlin.jvm.functions.a onClick, final String text, final kotlin.jvm.functions.k invoke, final FocusHandle composer, final InputOptions canShowOnInput, final int changedFlags, final int defaultFlags) {
        this.variant = 1;
        this.label = label;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.text = text;
        this.invoke = invoke;
        this.composer = composer;
        this.canShowOnInput = canShowOnInput;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The first argument is the composition context and the second must be an Integer; each
     * branch's casts hold because the constructor that chose the variant also stored the matching
     * types.
     */
    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final int variant = this.variant;
        final kotlin.v unit = kotlin.v.a;
        final int changedFlags = this.changedFlags;
        final Object canShowOnInput = this.canShowOnInput;
        final kotlin.e invoke = this.invoke;
        final Object composer = this.composer;
        final Object modifier = this.modifier;
        switch (variant) {
            case 0: {
                final kotlin.jvm.functions.a modifierAction = (kotlin.jvm.functions.a) modifier;
                final kotlin.jvm.functions.a invokeAction = (kotlin.jvm.functions.a) invoke;
                final kotlin.jvm.functions.n content = (kotlin.jvm.functions.n) composer;
                final androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) canShowOnInput;
                final ComposeContext context = (ComposeContext) composerObject;
                ((Integer) changedObject).getClass();
                // Sets bit 0 before ComposeUtils.updateChangedFlags, so a stored value of 6 is
                // passed in as 7 and a stored 7 stays 7.
                final int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                ChannelFactory.ChannelContent(this.onClick, this.label, modifierAction, this.contentDescription, this.text, invokeAction, content, lambda, context, updatedFlags, this.defaultFlags);
                return unit;
            }
            case 1: {
                final TextInputState state = (TextInputState) modifier;
                final kotlin.jvm.functions.k valueAction = (kotlin.jvm.functions.k) invoke;
                final FocusHandle focus = (FocusHandle) composer;
                final InputOptions options = (InputOptions) canShowOnInput;
                final ComposeContext context = (ComposeContext) composerObject;
                ((Integer) changedObject).getClass();
                final int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                // Arguments follow ActionInput's parameter order, which puts the label and the
                // TextInputState ahead of onClick.
                ActionComposables.ActionInput(this.label, state, this.contentDescription, this.onClick, this.text, valueAction, focus, options, context, updatedFlags, this.defaultFlags);
                return unit;
            }
            // Reached for variant 2 and for any other value besides 0 and 1.
            default: {
                final kotlin.jvm.functions.a modifierAction = (kotlin.jvm.functions.a) modifier;
                final ComposeStyle style = (ComposeStyle) composer;
                final kotlin.jvm.functions.a invokeAction = (kotlin.jvm.functions.a) invoke;
                // The String stored by the ComposeStyle constructor; it is passed to ActionRow
                // after the invoke action.
                final String value = (String) canShowOnInput;
                final ComposeContext context = (ComposeContext) composerObject;
                ((Integer) changedObject).getClass();
                final int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                ComposeFunctions.ActionRow(this.onClick, this.label, modifierAction, style, this.contentDescription, this.text, invokeAction, value, context, updatedFlags, this.defaultFlags);
                return unit;
            }
        }
    }
}
