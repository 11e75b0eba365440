/*
 * A composable lambda that draws a search bar from the settings captured at construction. When it
 * runs, it builds the bar's modifier chain, picks the container color from the enabled state, and
 * wraps the field content in a remembered composable lambda. It then passes all of this to
 * SearchBarComposables.SearchBar. If the composer reports that nothing changed, it skips the whole
 * group.
 */
package unnamed;

public final class SearchBarContent implements kotlin.jvm.functions.n {
    public final ComposeModifier modifier;
    public final kotlin.jvm.functions.o dismissState;
    public final Cutout colors;
    public final boolean enabled;
    public final DimensionSpec chipState;
    public final Emitter interactionSource;
    public final boolean selected;
    public final ColorSet sheetState;
    public final TextTransformer textTransformer;
    public final ListMarker coroutineScope;
    public final kotlin.jvm.functions.n leading;
    public final kotlin.jvm.functions.n trailing;
    public final kotlin.jvm.functions.n prefix;
    public final kotlin.jvm.functions.n suffix;
    public final kotlin.jvm.functions.n placeholder;
    public final ResultListener2 resultListener;
    public final boolean readOnly;
    public final FieldState fieldState;
    public final ItemModel itemModel;
    public final SheetStateHolder sheetStateHolder;
    public final ActionHandler actionHandler;
    public final ScrollStateImpl scrollState;
    public final PaddingValuesProvider paddingValues;

    /**
     * Captures every argument unchanged, so each recomposition of invoke reads the same values.
     */
    public SearchBarContent(ComposeModifier modifier, kotlin.jvm.functions.o dismissState, Cutout colors, boolean enabled,
            DimensionSpec chipState, Emitter interactionSource, boolean selected, ColorSet sheetState,
            TextTransformer textTransformer, ListMarker coroutineScope, kotlin.jvm.functions.n leading,
            kotlin.jvm.functions.n trailing, kotlin.jvm.functions.n prefix, kotlin.jvm.functions.n suffix,
            kotlin.jvm.functions.n placeholder, ResultListener2 resultListener, boolean readOnly, FieldState fieldState,
            ItemModel itemModel, SheetStateHolder sheetStateHolder, ActionHandler actionHandler,
            ScrollStateImpl scrollState, PaddingValuesProvider paddingValues) {
        this.modifier = modifier;
        this.dismissState = dismissState;
        this.colors = colors;
        this.enabled = enabled;
        this.chipState = chipState;
        this.interactionSource = interactionSource;
        this.selected = selected;
        this.sheetState = sheetState;
        this.textTransformer = textTransformer;
        this.coroutineScope = coroutineScope;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.placeholder = placeholder;
        this.resultListener = resultListener;
        this.readOnly = readOnly;
        this.fieldState = fieldState;
        this.itemModel = itemModel;
        this.sheetStateHolder = sheetStateHolder;
        this.actionHandler = actionHandler;
        this.scrollState = scrollState;
        this.paddingValues = paddingValues;
    }

    @Override // kotlin.jvm.functions.n
    public final Object invoke(Object obj, Object obj2) {
        ComposeModifier companion;
        Composer composer = (Composer) obj;
        // The second argument is the composer's changed-flags integer.
        int intValue = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The lowest bit and whether the low two bits differ from 2 decide whether the body runs;
        // for example flags 2 allow skipping, while 3 or 0 force execution.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            kotlin.jvm.functions.o dismissState = this.dismissState;
            // With a dismiss state the bar gets a clickable area and top padding; without one the
            // modifier adds nothing. Each branch uses its own group key so the composer can tell
            // the two shapes apart.
            if (dismissState != null) {
                composerImpl.startReplaceableGroup(-2119688641);
                Object rememberedValue = composerImpl.rememberedValue();
                // The click lambda is created only on first composition, when the slot still holds
                // the default sentinel, and then reused on later recompositions.
                if (rememberedValue == DefaultsHolder2.DEFAULT_VALUE) {
                    rememberedValue = new ClickLambda(5);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                companion = DebugClickCounter.padding(ClickableModifiers.clickable(ModifierCompanion.INSTANCE, true, (kotlin.jvm.functions.k) rememberedValue), 0.0f, androidx.compose.material3.internal.a.i(composerImpl), 0.0f, 0.0f, 13);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-2119398202);
                composerImpl.endGroup(false);
                companion = ModifierCompanion.INSTANCE;
            }
            // The caller's modifier comes first and the dismiss-related modifier is appended after
            // it.
            ComposeModifier then = this.modifier.then(companion);
            String stringResource = ComposeUtils3.getStringResource(composerImpl, 2131952095);
            boolean enabled = this.enabled;
            // Only an enabled bar is clickable and carries the string resource as its label.
            // Either way the bar keeps a minimum size of 280 by 56.
            ComposeModifier sizeIn = SemanticsTags.sizeIn(enabled ? ClickableModifiers.clickable(then, false, new StateCheck(stringResource, 1)) : then, 280.0f, 56.0f);
            DimensionSpec chipState = this.chipState;
            // The container color comes from the active color when enabled and the inactive color
            // otherwise.
            ColorValue colorValue = new ColorValue(enabled ? chipState.activeColor : chipState.inactiveColor);
            boolean selected = this.selected;
            ListMarker listMarker = this.coroutineScope;
            // The fixed key lets the composer match this remembered lambda across recompositions,
            // so its content reads the current selected, enabled and padding values.
            androidx.compose.runtime.internal.a rememberComposableLambda = MiscUiHelpers.rememberComposableLambda(-98391231, new ContentLambda(selected, enabled, listMarker, chipState, this.paddingValues), composerImpl);
            // The field content gets the text, colors, slot lambdas and state needed to draw the
            // inner field, with the remembered lambda passed last.
            SearchBarFieldContent fieldContent = new SearchBarFieldContent(this.textTransformer, this.interactionSource, this.colors, this.sheetState, dismissState, this.leading, this.trailing, this.prefix, this.suffix, this.placeholder, selected, enabled, listMarker, this.resultListener, chipState, rememberComposableLambda);
            SearchBarComposables.SearchBar(this.interactionSource, sizeIn, selected, this.readOnly, this.fieldState, this.itemModel, this.sheetStateHolder, this.actionHandler, this.sheetState, listMarker, colorValue, this.textTransformer, fieldContent, this.scrollState, composerImpl, 0, 0, 0);
        } else {
            // Nothing changed, so the composer jumps past this group and keeps what was drawn
            // before.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.v.a;
    }
}
