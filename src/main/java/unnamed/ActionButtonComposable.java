/*
 * Compose content lambda that draws a clickable box from the stored modifier, shape, click
 * handler, timings and text. It takes the composer and a change-flag integer as its two arguments.
 * When the composer says the group must run, it gives the modifier a minimum size of 44 by 44 and
 * a focus border, attaches a remembered semantics block built from the label and click handler,
 * and passes everything to BoxComposable.render with the text as content. Otherwise it skips the
 * group, and it returns Unit either way.
 */
package unnamed;

public final class ActionButtonComposable implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final ComposeModifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final ListMarker shape;
    public final long delayMillis;
    public final long durationMillis;
    public final String text;

    public ActionButtonComposable(final ComposeModifier modifier, final ListMarker shape, final String label, final kotlin.jvm.functions.Function0 onClick, final long durationMillis, final long delayMillis, final String text) {
        this.modifier = modifier;
        this.shape = shape;
        this.label = label;
        this.onClick = onClick;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.text = text;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (Integer)o2;
        // The low two bits equal to 2 mean the caller reports no change; any other value, such as
        // 0 or 3, counts as changed.
        final boolean hasChanges = (intValue & 0x3) != 0x2;
        final int forceFlag = intValue & 0x1;
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            final ComposeModifier withFocusBorder = AppUtils.withFocusBorder(SemanticsTags.sizeIn(this.modifier, 44.0f, 44.0f, 0.0f, 12), this.shape, composerImpl, 48);
            final String label = this.label;
            final boolean inputsChanged = composerImpl.changed(label) | composerImpl.changed(this.onClick);
            final kotlin.jvm.functions.Function0 onClick = this.onClick;
            Object semanticsBlock = composerImpl.rememberedValue();
            // The semantics lambda is rebuilt only when label or onClick changed or nothing was
            // remembered yet; otherwise the cached instance is reused across recompositions.
            if (inputsChanged || semanticsBlock == DefaultsHolder2.DEFAULT_VALUE) {
                semanticsBlock = new ActionLambda(label, onClick, 2);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            BoxComposable.render(this.onClick, ClickableModifiers.withSemantics(withFocusBorder, (kotlin.jvm.functions.Function1)semanticsBlock), true, ((ThemeColors)composerImpl.consume(ThemeDefaults.subtitleStyle)).contentColors, this.durationMillis, this.delayMillis, 0.0f, 0.0f, null, this.shape, ComposableLambdas.composableLambda(-1431659330, new StatusContentLambda(this.text, 7), composerImpl), composerImpl, 805306368, 448);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
