/*
 * Composable function object whose mode, fixed by the chosen constructor, selects what invoke
 * renders. Mode 0 provides layoutMetrics through PlatformLocals.localLayoutMetrics around a
 * remembered DeferredComposableContent, and mode 1 calls ComposeHelpers2.IconLabelRow. primary,
 * secondary and tertiary hold different types per mode and are cast back in invoke, so each
 * constructor and its branch must agree on which value goes where.
 */
package unnamed;

public final class DeferredComposable implements kotlin.jvm.functions.n
{
    public final int mode;
    public final long timeout;
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    public final Object tertiary;

    public DeferredComposable(final LayoutMetrics primary, final long timeout, final boolean enabled, final Modifier2 secondary, final ComposableBlock tertiary) {
        this.mode = 0;
        this.primary = primary;
        this.timeout = timeout;
        this.enabled = enabled;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Sets mode 1, where primary holds the label String, secondary an Integer and tertiary an
     * Icon2 for IconLabelRow.
     */
    public DeferredComposable(final String primary, final long timeout, final boolean enabled, final Integer secondary, final Icon2 tertiary, final int variant) {
        this.mode = 1;
        this.primary = primary;
        this.timeout = timeout;
        this.enabled = enabled;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object o) {
        final int mode = this.mode;
        final kotlin.v unit = kotlin.v.a;
        final Object tertiary = this.tertiary;
        final Object secondary = this.secondary;
        final Object primary = this.primary;
        switch (mode) {
            case 0: {
                final LayoutMetrics layoutMetrics = (LayoutMetrics)primary;
                final Modifier2 modifier = (Modifier2)secondary;
                final ComposableBlock block = (ComposableBlock)tertiary;
                final ComposerApi composer = (ComposerApi)composerArg;
                // Unboxing throws NullPointerException if the flags argument is null.
                final int intValue = (Integer)o;
                // When the low two bits equal 2, changed is false: flags 2 give false, flags 0 or
                // 3 give true. shouldExecute then decides between running and skipping.
                final boolean changed = (intValue & 0x3) != 0x2;
                final ComposerRuntime composerRuntime = (ComposerRuntime)composer;
                if (composerRuntime.shouldExecute(intValue & 0x1, changed)) {
                    CompositionProviders.provide(PlatformLocals.localLayoutMetrics.provides(layoutMetrics), ComposableLambdas.remember(1260045569, new DeferredComposableContent(this.timeout, this.enabled, modifier, block), composerRuntime), composerRuntime, 56);
                }
                else {
                    composerRuntime.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Every mode other than 0 takes this branch.
                final String s = (String)primary;
                final Integer n = (Integer)secondary;
                final Icon2 icon = (Icon2)tertiary;
                final ComposerApi composer = (ComposerApi)composerArg;
                ((Integer)o).getClass();
                // The incoming flags are only null-checked above; IconLabelRow gets the value of
                // ChangedFlags.update(7) instead.
                final int changedFlags = ChangedFlags.update(7);
                ComposeHelpers2.IconLabelRow(s, this.timeout, this.enabled, n, icon, composer, changedFlags);
                return unit;
            }
        }
    }
}
