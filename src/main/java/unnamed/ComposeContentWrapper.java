/*
 * Re-invokes one of two Compose material composables with arguments captured at construction. The
 * constructor used sets caseId (0 or 1), and invoke switches on it. The Object fields content,
 * label, state, style and trailing hold different types in each case, and invoke casts them back.
 * The stored flags, with bit 0 set, pass through ChangedFlagsUtils.updateChangedFlags before the
 * call.
 */
package unnamed;

public final class ComposeContentWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke sends anything other than 0 to
     * the default branch.
     */
    public final int caseId;
    public final boolean checked;
    public final androidx.compose.runtime.internal.a colors;
    /**
     * In case 0 this holds a Function2; in case 1 it holds a DefaultModule.
     */
    public final Object content;
    public final boolean enabled;
    public final int flags;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * In case 0 this holds an IntCombiner; in case 1 it holds a FieldState.
     */
    public final Object label;
    public final ComposeModifier modifier;
    /**
     * In case 0 this holds a ComposeStateHolder; in case 1 it holds a LongRecord.
     */
    public final Object state;
    public final PaddingValuesProvider shapeProvider;
    /**
     * In case 0 this holds a StateColorPalette; in case 1 it holds an InputState.
     */
    public final Object style;
    /**
     * In case 0 this holds a TrailingContent; in case 1 it holds a composable lambda of type
     * androidx.compose.runtime.internal.a.
     */
    public final Object trailing;

    /**
     * Builds case 0, which forwards to androidx.compose.material3.j.f.
     */
    public ComposeContentWrapper(boolean enabled, kotlin.jvm.functions.Function0 onClick, ComposeModifier composeModifier, boolean checked, kotlin.jvm.functions.Function2 content, IntCombiner intCombiner, ComposeStateHolder composeStateHolder, StateColorPalette stateColorPalette, TrailingContent trailingContent, PaddingValuesProvider paddingValuesProvider, androidx.compose.runtime.internal.a colors, int flags) {
        caseId = 0;
        this.enabled = enabled;
        this.onClick = onClick;
        modifier = composeModifier;
        this.checked = checked;
        this.content = content;
        label = intCombiner;
        state = composeStateHolder;
        style = stateColorPalette;
        trailing = trailingContent;
        shapeProvider = paddingValuesProvider;
        this.colors = colors;
        this.flags = flags;
    }

    /**
     * Builds case 1, which forwards to androidx.compose.material3.e.i.
     */
    public ComposeContentWrapper(DefaultModule defaultModule, boolean enabled, kotlin.jvm.functions.Function0 onClick, FieldState fieldState, ComposeModifier composeModifier, boolean checked, LongRecord longRecord, InputState inputState, PaddingValuesProvider paddingValuesProvider, androidx.compose.runtime.internal.a colors, androidx.compose.runtime.internal.a trailing, int flags) {
        caseId = 1;
        content = defaultModule;
        this.enabled = enabled;
        this.onClick = onClick;
        label = fieldState;
        modifier = composeModifier;
        this.checked = checked;
        state = longRecord;
        style = inputState;
        shapeProvider = paddingValuesProvider;
        this.colors = colors;
        this.trailing = trailing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int caseId = this.caseId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.flags;
        Object trailingArg = this.trailing;
        Object stateArg = this.state;
        Object styleArg = this.style;
        Object labelArg = this.label;
        Object contentArg = this.content;
        switch (caseId) {
            case 0:
                kotlin.jvm.functions.Function2 contentLambda = (kotlin.jvm.functions.Function2) contentArg;
                IntCombiner intCombiner = (IntCombiner) labelArg;
                ComposeStateHolder composeStateHolder = (ComposeStateHolder) stateArg;
                StateColorPalette stateColorPalette = (StateColorPalette) styleArg;
                TrailingContent trailingContent = (TrailingContent) trailingArg;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Bit 0 is forced on before conversion. For example, stored flags of 6 are passed
                // on as 7.
                int updateChangedFlags = ChangedFlagsUtils.updateChangedFlags(i | 1);
                androidx.compose.material3.j.f(enabled, onClick, modifier, checked, contentLambda, intCombiner, composeStateHolder, stateColorPalette, trailingContent, shapeProvider, colors, composer, updateChangedFlags);
                return unit;
            default:
                DefaultModule defaultModule = (DefaultModule) contentArg;
                FieldState fieldState = (FieldState) labelArg;
                LongRecord longRecord = (LongRecord) stateArg;
                InputState inputState = (InputState) styleArg;
                androidx.compose.runtime.internal.a trailingLambda = (androidx.compose.runtime.internal.a) trailingArg;
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                int updateChangedFlags2 = ChangedFlagsUtils.updateChangedFlags(i | 1);
                androidx.compose.material3.e.i(defaultModule, enabled, onClick, fieldState, modifier, checked, longRecord, inputState, shapeProvider, colors, trailingLambda, composer2, updateChangedFlags2);
                return unit;
        }
    }
}
