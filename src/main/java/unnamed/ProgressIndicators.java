/*
 * Two composables that share one pattern: they open a restart group, build dirty bits from changed
 * checks and the caller's flags, and then run the body or skip it. Afterwards each hands the scope
 * a restart object holding the same arguments. AnimatedBackground passes the state and an
 * indicator lambda built from the color to IndicatorContainers.show. Spinner places a sized
 * modifier whose placement callback receives the selection handle color.
 */
package unnamed;

public abstract class ProgressIndicators {
    /**
     * Works out to about 20.71.
     */
    public static final float ARC_SIZE;

    static {
        // 2 * 25 / (1 + sqrt(2))
        ARC_SIZE = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void AnimatedBackground(IndicatorState state, ComposeModifier modifier, long color, Composer composer, int changedFlags) {
        ComposerRuntime runtime = (ComposerRuntime)composer;
        runtime.startRestartGroup(1776202187);
        // The state adds 4 when changed and 2 when not, and the modifier adds 32 or 16. For
        // example, an unchanged state and modifier with caller flags 128 give 146.
        int dirty = (runtime.changed(state) ? 4 : 2) | changedFlags | (runtime.changed(modifier) ? 32 : 16);
        boolean stateChanged = true;
        // The second argument is false only when dirty masked with 147 equals 146, as in that
        // example.
        if (runtime.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            runtime.startDefaults();
            if ((changedFlags & 1) != 0 && !runtime.getDefaultsInvalid()) {
                runtime.skipToGroupEnd();
            }

            runtime.endDefaults();
            int stateBits = dirty & 14;
            if (stateBits != 4) {
                stateChanged = false;
            }

            Object propertiesBlock = runtime.rememberedValue();
            // The block is rebuilt only when the state bits are 4 or nothing has been remembered
            // yet; otherwise the earlier block is reused.
            if (stateChanged || propertiesBlock == DefaultsHolder2.DEFAULT_VALUE) {
                propertiesBlock = new CaseDispatchLambda(state, 16);
                runtime.updateRememberedValue(propertiesBlock);
            }

            ComposeModifier indicatorModifier = ClickableModifiers.withProperties(modifier, false, (kotlin.jvm.functions.k)propertiesBlock);
            IndicatorContainers.show(state, LogUtil.VEC_TOP_CENTER, MiscUiHelpers.rememberComposableLambda(-1653527038, new LoadingIndicatorLambda(color, indicatorModifier), runtime), runtime, stateBits | 432);
        } else {
            runtime.skipToGroupEnd();
        }

        InvalidationScope scope = runtime.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new AnimatedBackgroundRestart(state, modifier, color, changedFlags);
        }

    }

    public static final void Spinner(ComposeModifier modifier, Composer composer, int changedFlags, int defaultFlags) {
        ComposerRuntime runtime = (ComposerRuntime)composer;
        runtime.startRestartGroup(694251107);
        int useDefaultModifier = defaultFlags & 1;
        int dirty;
        // With bit 0 of defaultFlags set, the modifier is not compared and 6 is forced in. Caller
        // flags 0 then give dirty 6, and dirty & 3 is 2.
        if (useDefaultModifier != 0) {
            dirty = changedFlags | 6;
        } else {
            dirty = (runtime.changed(modifier) ? 4 : 2) | changedFlags;
        }

        if (runtime.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (useDefaultModifier != 0) {
                modifier = ModifierCompanion.EMPTY;
            }

            ComposeModifier sizedModifier = SemanticsTags.sized(modifier, ARC_SIZE, 25.0F);
            long handleColor = ((SelectionColors)runtime.consume(SelectionColorsLocal.KEY)).selectionHandleColor;
            ResourceUtils.place(runtime, ViewUtils2.onPlacedModifier(sizedModifier, new AliasTagSelector(handleColor, 1)));
        } else {
            runtime.skipToGroupEnd();
        }

        InvalidationScope scope = runtime.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new SpinnerRestart(modifier, changedFlags, defaultFlags, 0);
        }

    }
}
