package at.syrodor.search_list_new.entries.radiuslocationsearch.ui;

import unnamed.AppTheme2;
import unnamed.ThemeDefaults;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import at.syrodor.designsystem.icon.IconSize;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.ranges.c;
import kotlin.Unit;

import unnamed.BackgroundModifiers;
import unnamed.BasicShapes;
import unnamed.CallbackContentLambda;
import unnamed.CallbackLambda;
import unnamed.ColorUtils;
import unnamed.ComposeResources;
import unnamed.DesignComponents;
import unnamed.DesignLocals;
import unnamed.DesignTokens;
import unnamed.Effects;
import unnamed.FilterContentRestartLambda;
import unnamed.FocusChangeLambda;
import unnamed.FocusController;
import unnamed.FocusHandle;
import unnamed.HorizontalAlignModifier;
import unnamed.IconPainter;
import unnamed.IconViews;
import unnamed.InsetsHolder;
import unnamed.InsetsModifiers;
import unnamed.InsetsSource;
import unnamed.InsetsValue;
import unnamed.ListRestartLambda;
import unnamed.LocalKey;
import unnamed.ModifierExtensions;
import unnamed.ModifierRestartLambda;
import unnamed.MutableValue;
import unnamed.NodeConstructor;
import unnamed.PaddingModifiers;
import unnamed.PointerModifiers;
import unnamed.RadiusLocationSearchScreenState;
import unnamed.RadiusSlider;
import unnamed.RadiusSliders;
import unnamed.ResetSearchLambda;
import unnamed.ScreenScaffolds;
import unnamed.ScrollPosition;
import unnamed.SearchFieldState;
import unnamed.SearchFieldStates;
import unnamed.SearchFields;
import unnamed.SectionRestartLambda;
import unnamed.SectionViews;
import unnamed.SheetContentLambda;
import unnamed.SidedInsets;
import unnamed.SizeModifiers;
import unnamed.Spacers;
import unnamed.SpacingValues;
import unnamed.StateContentLambda;
import unnamed.StateFactory;
import unnamed.StringResources;
import unnamed.SuggestionClickLambda;
import unnamed.SuggestionGroup;
import unnamed.SuggestionListLambda;
import unnamed.SystemInsets;
import unnamed.TapGestureLambda;
import unnamed.TextStyleSpec;
import unnamed.TextStyles;
import unnamed.TextToolbarHandle;
import unnamed.Texts;
import unnamed.ThemeColors;
import unnamed.ThemeLocals;
import unnamed.UiLocals;

/**
 * Holds only static composables and no instance state; all remembered values live in the
 * composer's slot table under each function's group key.
 */
public abstract class RadiusLocationSearchUiKt {
    /**
     * Unlike the other functions, the change flags come first and the callback last; onClick
     * occupies change slot 0 and modifier slot 1, which lines up with how dirty is built below.
     */
    public static final void ApplyButtonBar(int i, Composer composerHandle, Modifier modifier, kotlin.jvm.functions.Function0 onClick) {
        Composer composer = (Composer) composerHandle;
        // The integer key identifies this group in the slot table; it must stay the same across
        // recompositions and differ from sibling groups, or remembered values get mismatched.
        composer.startRestartGroup(427026697);
        // Compose change flags use three bits per parameter starting at bit 1, where a low bit set
        // means Same or Static and the next bit means Different. With i = 0 and the same onClick
        // instance, dirty = 2 | 0x30 = 0x32; with a new instance, dirty = 4 | 0x30 = 0x34. The
        // 0x30 marks the modifier slot as Static, so it never blocks skipping.
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | i | 0x30;
        // Mask 0x13 keeps the force bit (bit 0) and the low bit of both slots; 18 means not forced
        // and both slots unchanged. In the example above, 0x32 & 0x13 = 18 may skip, while 0x34 &
        // 0x13 = 0x10 must recompose.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            modifier = Modifier.Companion;
            // Order matters: background is applied before padding and insets padding, so the
            // background colour also covers the padded area and the strip under the navigation
            // bar, while the row content sits inside both.
            Modifier background = BackgroundModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                    AppTheme2.background(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable)), BasicShapes.RECTANGLE);
            ((SpacingValues) composer.consume(ThemeDefaults.labelStyle)).getClass();
            Modifier padded = PaddingModifiers.padding(background, 16.0F);
            WeakHashMap holders = InsetsHolder.HOLDERS;
            InsetsValue navigationBars = ComposeResources.windowInsets(composer).navigationBars;
            // The insets padding comes last in the chain, so the 16 dp padding is added on top of
            // the navigation-bar inset rather than replacing it.
            Modifier insetPadded = InsetsModifiers.windowInsetsPadding(padded, new SidedInsets(navigationBars, 32));
            // The row measure policy lays the child out from the start edge and aligns it to the
            // top; the button fills the width anyway, so only one child is placed.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            // The compound key hash, the current composition locals and the materialized modifier
            // are all captured before the node starts, so they describe this exact position in the
            // tree.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifier elements against the current
            // composer, so the node receives a plain modifier chain.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, insetPadded);
            // A reusable node is created only on first insertion; on later passes useNode walks
            // onto the existing node, so the setters below only patch what changed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Each setter is applied when inserting or when the value stored in the next slot
            // differs, then the slot is updated. The four setters read consecutive slots, so their
            // order (measure policy, locals, key hash, modifier) must stay fixed.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) { composer.updateRememberedValue(Integer.valueOf(hashCode)); composer.apply(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
            // The changed flags pass onClick's slot straight through (dirty & 0xe) and mark the
            // fillMaxWidth modifier Static (0x180). Default mask 120 sets bits 3 to 6, the four
            // slots passed as false or null, so the button uses its own defaults for them.
            DesignComponents.primaryButton(onClick, StringResources.get(composer, 2131952732), androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                    false, false, null, null, composer, dirty & 0xe | 0x180, 120);
            // Closes the row node opened by startReusableNode; the button above is its only child.
            composer.endNode();
        } else {
            // Reached only when the skip test passed; it keeps the existing slots and nodes as
            // they are, so nothing inside is re-emitted.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this scope read observable state, so no
        // restart lambda is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            // The restart lambda replays the call with the modifier actually used in this pass, so
            // a recomposition triggered from inside this scope rebuilds the same chain.
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                ApplyButtonBar(i, c, restartModifier, onClick);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Sheet entry point: it wraps content in a scaffold whose bottom, state and main slots are
     * remembered composable lambdas. The int i carries the caller's change flags for the five
     * parameters in slots 0 to 4.
     */
    public static final void RadiusLocationSearchSheet(RadiusLocationSearchScreenState screenState, boolean radiusSelectionEnabled, SnackbarHostState sheetState, kotlin.jvm.functions.Function1 onDismiss, Modifier modifier, Composer composerHandle, int i) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-1587663476);
        int dirty;
        // If the caller left slot 0 Uncertain, the value is compared here. Bit 8 in i asks for an
        // instance comparison (changedInstance) instead of equals, the usual choice for values
        // whose stability is unknown.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(screenState) : composer.changedInstance(screenState)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(radiusSelectionEnabled) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(sheetState) ? 256 : 128;
        }
        // 0x6000 puts the modifier slot (bits 13 to 15) into the Static state, so the modifier
        // never stops this call from skipping.
        int dirtyWithDefault = ((i & 0xc00) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier usedModifier;
        // Mask 0x2493 checks the force bit plus the low bit of all five slots. With every input
        // Same, 2 | 16 | 128 | 1024 | 0x6000 masks to 0x2492 = 9362, so the call may skip.
        if (((dirtyWithDefault & 0x2493) != 9362 || !composer.getSkipping())) {
            // Safe-content insets are wrapped in SidedInsets and handed to the scaffold as its
            // content insets, so the sheet content stays clear of system bars and cutouts as far
            // as those insets report.
            InsetsSource safeInsets = SystemInsets.safeContent(composer);
            SidedInsets contentInsets = new SidedInsets(safeInsets, 15);
            // rememberComposableLambda keeps one lambda instance per key and updates its captured
            // block on every pass. Its identity stays stable while onDismiss, sheetState or
            // screenState change, which is why the scaffold call can mark these slots Static.
            androidx.compose.runtime.internal.ComposableLambda bottomContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1460089049, true, new CallbackContentLambda(24, onDismiss), composer, 54);
            androidx.compose.runtime.internal.ComposableLambda stateContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(337361414, true, new StateContentLambda(sheetState, 13), composer, 54);
            androidx.compose.runtime.internal.ComposableLambda sheetContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1911168797, true, new SheetContentLambda(screenState, radiusSelectionEnabled, onDismiss), composer, 54);
            Modifier defaultModifier = Modifier.Companion;
            // dirtyWithDefault >> 12 & 0xe moves this call's modifier slot (bits 13 to 15) into
            // the scaffold's slot 0. The constant marks the three lambda slots Static. Default
            // mask 242 sets bits 1 and 4 to 7, exactly the slots passed as null or zero.
            ScreenScaffolds.scaffold(defaultModifier, null, bottomContent, stateContent, null, 0, 0L, 0L, contentInsets, sheetContent, composer,
                    dirtyWithDefault >> 12 & 0xe | 0x30000d80, 242);
            // usedModifier records what this pass actually used, so the restart lambda replays it;
            // when skipping, the caller's modifier is kept instead.
            usedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier2 = usedModifier;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // i | 1 sets the force bit so the replayed call cannot skip, and
                // updateChangedFlags adjusts the carried slot states for the restarted invocation.
                RadiusLocationSearchSheet(screenState, radiusSelectionEnabled, sheetState, onDismiss, restartModifier2, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the filter column. Slot 0 is screenState, slot 1 showTitle, slot 2 onChange, slot 3
     * modifier. The remembered flag and focus handle created here are shared by the focus
     * listener, the reset action and the effects, and onChange receives every value change, reset
     * and suggestion click.
     */
    public static final void RadiusLocationSearchFilterContent(RadiusLocationSearchScreenState screenState, boolean showTitle, kotlin.jvm.functions.Function1 onChange, Modifier modifier, Composer composerHandle, int i) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(335815777);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(screenState) : composer.changedInstance(screenState)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(showTitle) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(onChange) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Mask 0x493 covers the force bit and the low bit of the four slots; 1170 (2 | 16 | 128 |
        // 1024) means all four are unchanged.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            SearchFieldState searchFieldState = SearchFieldStates.remember(screenState.getSearchTerm(), composer, 0, 2);
            // The effects below receive this holder rather than onChange itself, and a changed
            // holder is one of the keys that rebuilds their blocks.
            MutableValue currentOnChange = StateFactory.rememberUpdated(onChange, composer);
            // Remembered without keys, so the flag starts as FALSE once per entry into composition
            // and keeps its value across recompositions until this group leaves the tree.
            Object rememberedVisibility = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedVisibility == empty) {
                rememberedVisibility = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedVisibility);
            }
            MutableValue showSuggestions = (MutableValue) rememberedVisibility;
            // The focus handle is likewise created once and reused, so the field, the reset action
            // and the first effect all refer to the same instance.
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusHandle();
                composer.updateRememberedValue(rememberedFocus);
            }
            FocusHandle focusHandle = (FocusHandle) rememberedFocus;
            FocusController focusController = (FocusController) composer.consume(UiLocals.FOCUS_CONTROLLER);
            TextToolbarHandle textToolbar = (TextToolbarHandle) composer.consume(UiLocals.TEXT_TOOLBAR);
            int stateBits = dirty & 0xe;
            // stateChanged is 1 when slot 0 reported Different (bits equal 4), or when bit 8 asks
            // for an instance check and changedInstance sees a new screenState object; otherwise
            // the cached block is reused.
            int stateChanged = stateBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(screenState)) ? 0 : 1;
            Object initialEffect = composer.rememberedValue();
            if (stateChanged != 0 || initialEffect == empty) {
                initialEffect = new RadiusLocationSearchComposeScreenKt$RadiusLocationSearchFilterContent$1$1(screenState, focusHandle, null);
                composer.updateRememberedValue(initialEffect);
            }
            kotlin.jvm.functions.Function2 initialEffectBlock = (kotlin.jvm.functions.Function2) initialEffect;
            v unit = v.a;
            // LaunchedEffect starts its coroutine with the block it held when the key was first
            // seen and restarts only when the key changes. A block rebuilt above after a
            // screenState change therefore does not relaunch unless v.a differs.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, initialEffectBlock, composer, 0);
            String searchTerm = screenState.getSearchTerm();
            // The single | makes composer.changed(searchFieldState) run on every pass; changed()
            // consumes a slot, so skipping it conditionally would shift every later remembered
            // value.
            boolean termEffectChanged = composer.changed(searchFieldState) | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(screenState));
            Object termEffect = composer.rememberedValue();
            if (termEffectChanged || termEffect == empty) {
                termEffect = new RadiusLocationSearchComposeScreenKt$RadiusLocationSearchFilterContent$2$1(searchFieldState, screenState, null);
                composer.updateRememberedValue(termEffect);
            }
            // Keyed on the current search term: each new term cancels the running coroutine and
            // starts the cached block again, so the block must tolerate being restarted mid-work.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(searchTerm, (kotlin.jvm.functions.Function2) termEffect, composer, 0);
            Boolean suggestionsVisible = (Boolean) showSuggestions.getValue();
            suggestionsVisible.booleanValue();
            boolean visibilityEffectChanged = composer.changed(currentOnChange) | composer.changed(searchFieldState);
            Object visibilityEffect = composer.rememberedValue();
            if (visibilityEffectChanged || visibilityEffect == empty) {
                visibilityEffect = new RadiusLocationSearchComposeScreenKt$RadiusLocationSearchFilterContent$3$1(searchFieldState, showSuggestions, currentOnChange, null);
                composer.updateRememberedValue(visibilityEffect);
            }
            // Keyed on the visibility flag's value, so every flip between true and false cancels
            // and relaunches this effect with the newest cached block.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(suggestionsVisible, (kotlin.jvm.functions.Function2) visibilityEffect, composer, 0);
            boolean textEffectChanged = composer.changed(searchFieldState) | composer.changed(currentOnChange);
            Object textEffect = composer.rememberedValue();
            if (textEffectChanged || textEffect == empty) {
                textEffect = new RadiusLocationSearchComposeScreenKt$RadiusLocationSearchFilterContent$4$1(searchFieldState, showSuggestions, currentOnChange, null);
                composer.updateRememberedValue(textEffect);
            }
            // Keyed on the field-state object itself, so it relaunches only when remember hands
            // back a different SearchFieldState instance, not on every keystroke.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(searchFieldState, (kotlin.jvm.functions.Function2) textEffect, composer, 0);
            // The scroll position is remembered before the branch, so it survives while the
            // suggestion list temporarily replaces the slider.
            ScrollPosition scrollPosition = ModifierExtensions.rememberScroll(composer);
            // Suggestions replace the radius slider while the field is focused or still empty
            int showSuggestionList;
            // Example: with one group, an empty term and the flag false, the list is shown. With
            // the term "abc" and the flag false, the slider is shown. With no groups, the slider
            // is shown whatever the term or flag.
            if (!screenState.getSuggestionGroups().isEmpty()
                    && ((Boolean) showSuggestions.getValue() || screenState.getSearchTerm().length() == 0)) {
                showSuggestionList = 1;
            } else {
                showSuggestionList = 0;
            }
            Modifier base = Modifier.Companion;
            // The caller's modifier comes first. verticalScroll is added only for the slider
            // branch, because the list branch places a lazy column that scrolls itself, and a lazy
            // column inside verticalScroll would be measured with unbounded height.
            Modifier scrollModifier = modifier.then(showSuggestionList != 0 ? base : ModifierExtensions.verticalScroll(base, scrollPosition, 14));
            // The tap handler is rebuilt only when the focus controller or text toolbar local
            // changes; both reads use changed() and so run on every pass.
            boolean tapHandlerChanged = composer.changedInstance(focusController) | composer.changed(textToolbar);
            Object tapHandler = composer.rememberedValue();
            if (tapHandlerChanged || tapHandler == empty) {
                tapHandler = new TapGestureLambda(focusController, textToolbar, 4);
                composer.updateRememberedValue(tapHandler);
            }
            // pointerInput is attached to the whole column, so the tap handler sees taps anywhere
            // in the filter area, not only on the field.
            Modifier pointerModifier = PointerModifiers.pointerInput(scrollModifier, unit, (PointerInputEventHandler) tapHandler);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, pointerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) { composer.updateRememberedValue(Integer.valueOf(hashCode)); composer.apply(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
            // Each branch opens its own replace group with a distinct key, so switching showTitle
            // on or off replaces only the title slots and leaves the remembered values after it in
            // place.
            if (showTitle) {
                composer.startReplaceGroup(-312074053);
                String title = screenState.getTitle();
                LocalKey spacingKey = ThemeDefaults.labelStyle;
                ((SpacingValues) composer.consume(spacingKey)).getClass();
                ((SpacingValues) composer.consume(spacingKey)).getClass();
                SectionViews.title(title, PaddingModifiers.padding(base, 16.0F, 8.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the group structure the same when there is no title.
                composer.startReplaceGroup(-311801129);
                composer.endReplaceGroup();
            }
            String searchFieldPlaceholder = screenState.getSearchFieldPlaceholder();
            LocalKey spacingKey = ThemeDefaults.labelStyle;
            ((SpacingValues) composer.consume(spacingKey)).getClass();
            Modifier topPadded = PaddingModifiers.padding(base, 0.0F, 16.0F, 0.0F, 0.0F);
            ((SpacingValues) composer.consume(spacingKey)).getClass();
            Modifier bottomPadded = PaddingModifiers.padding(topPadded, 0.0F, 0.0F, 0.0F, 8.0F);
            ((SpacingValues) composer.consume(spacingKey)).getClass();
            Modifier horizontalPadded = PaddingModifiers.padding(bottomPadded, 16.0F, 0.0F);
            // The focus listener captures only showSuggestions, whose holder never changes
            // identity, so it is created once without keys.
            Object focusListener = composer.rememberedValue();
            if (focusListener == empty) {
                focusListener = new FocusChangeLambda(showSuggestions, 11);
                composer.updateRememberedValue(focusListener);
            }
            Modifier searchFieldModifier = ModifierExtensions.onFocusChanged(horizontalPadded, (kotlin.jvm.functions.Function1) focusListener);
            String resetButtonTitle = screenState.getSearchFieldResetButton().getTitle();
            // (dirty & 0x380) isolates slot 2 (onChange); 256 means Different, so both the reset
            // action and the value action are rebuilt only when a new onChange arrives.
            int onChangeBits = dirty & 0x380;
            int resetChanged = onChangeBits == 256 ? 1 : 0;
            Object resetAction = composer.rememberedValue();
            if (resetChanged != 0 || resetAction == empty) {
                // The reset action carries onChange together with the shared focus handle.
                resetAction = new ResetSearchLambda(1, onChange, focusHandle);
                composer.updateRememberedValue(resetAction);
            }
            kotlin.jvm.functions.Function0 onReset = (kotlin.jvm.functions.Function0) resetAction;
            int valueChanged = onChangeBits == 256 ? 1 : 0;
            Object valueAction = composer.rememberedValue();
            if (valueChanged != 0 || valueAction == empty) {
                valueAction = new CallbackLambda(20, onChange);
                composer.updateRememberedValue(valueAction);
            }
            SearchFields.searchField(searchFieldPlaceholder, searchFieldState, searchFieldModifier, onReset, resetButtonTitle, (kotlin.jvm.functions.Function1) valueAction,
                    focusHandle, null, composer, 100663296, 536);
            // The two branches use separate replace groups, so switching between list and slider
            // drops the other branch's slots instead of mixing them.
            if (showSuggestionList != 0) {
                composer.startReplaceGroup(-310948846);
                List<SuggestionGroup> suggestionGroups = screenState.getSuggestionGroups();
                // A new onChange, focus controller or toolbar rebuilds the click action; the
                // changed() calls are combined with | so both always run.
                boolean clickChanged = onChangeBits == 256 | (composer.changedInstance(focusController) | composer.changed(textToolbar));
                Object clickAction = composer.rememberedValue();
                if (clickChanged || clickAction == empty) {
                    clickAction = new SuggestionClickLambda(focusController, 18, textToolbar, onChange);
                    composer.updateRememberedValue(clickAction);
                }
                kotlin.jvm.functions.Function1 onSuggestionClick = (kotlin.jvm.functions.Function1) clickAction;
                Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
                ((SpacingValues) composer.consume(spacingKey)).getClass();
                // Change flags 0 leave every slot Uncertain, so SuggestionGroupList compares all
                // three arguments itself.
                SuggestionGroupList(suggestionGroups, onSuggestionClick, PaddingModifiers.padding(listModifier, 16.0F, 0.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-310401293);
                RadiusSlider radiusSlider = screenState.getRadiusSlider();
                String radiusValueLabel = screenState.getRadiusValueLabel();
                boolean sliderEnabled = screenState.isSliderEnabled();
                Modifier sliderModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
                ((SpacingValues) composer.consume(spacingKey)).getClass();
                ((SpacingValues) composer.consume(spacingKey)).getClass();
                // dirty << 3 & 0x1c00 moves onChange's slot (bits 7 to 9) to the section's slot 3
                // (bits 10 to 12), so the section skips when onChange is unchanged.
                // RadiusSlider.$stable fills slot 0 with the slider type's stability bits.
                RadiusSliderSection(radiusSlider, radiusValueLabel, sliderEnabled, onChange, PaddingModifiers.padding(sliderModifier, 16.0F, 8.0F), composer,
                        RadiusSlider.$stable | dirty << 3 & 0x1c00);
                composer.endReplaceGroup();
            }
            // Closes the column node; both branches emit their children inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                RadiusLocationSearchFilterContent(screenState, showTitle, onChange, modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws an optional info row above a card holding the label, the selected-radius text and the
     * slider. Slots 0 to 4 map to slider, selectedRadius, enabled, onValueChange and modifier.
     */
    public static final void RadiusSliderSection(RadiusSlider slider, String selectedRadius, boolean enabled, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, Composer composerHandle, int i) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-615209524);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(slider) : composer.changedInstance(slider)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(selectedRadius) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // Mask 0x2493 tests the force bit and the low bit of all five slots; 9362 = 2 + 16 + 128 +
        // 1024 + 8192 means every input is unchanged.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The caller's modifier applies to the outer column only; the inner row and card build
            // their own chains from Modifier.Companion.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // One constructor reference is shared by all three nodes this function emits: the
            // outer column, the info row and the card.
            NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Integer boxedHash = hashCode;
            kotlin.jvm.functions.Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxedHash)) { composer.updateRememberedValue(boxedHash); composer.apply(boxedHash, setHash); }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
            String infoText = slider.getInfoText();
            Modifier base = Modifier.Companion;
            // A null info text emits only an empty replace group; a non-null text, even an empty
            // one, produces the row and the spacer.
            if (infoText == null) {
                composer.startReplaceGroup(-574892068);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-574892067);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                // The row is centred horizontally inside the outer column through this align
                // modifier, while the row policy centres the icon and text vertically.
                HorizontalAlignModifier alignModifier = new HorizontalAlignModifier(centerHorizontally);
                MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowHashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, alignModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocalMap)) { composer.updateRememberedValue(rowLocalMap); composer.apply(rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHashCode))) {
                    composer.updateRememberedValue(Integer.valueOf(rowHashCode));
                    composer.apply(Integer.valueOf(rowHashCode), setHash);
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowModifier)) { composer.updateRememberedValue(rowModifier); composer.apply(rowModifier, ComposeUiNode.Companion.getSetModifier()); }
                IconPainter infoIcon = ComposeResources.painter(2131231182, 6, composer);
                LocalKey colorsKey = ThemeLocals.COLORS;
                long iconTint = AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable));
                // Icon and info text both use onSurfaceVariant, so they read as one secondary
                // line; default mask 0 means every argument is explicit.
                IconViews.icon(infoIcon, null, SizeModifiers.size(base, IconSize.MEDIUM.getDp_D9Ej5fM()), iconTint, composer, 48, 0);
                TextStyleSpec infoStyle = ((TextStyles) composer.consume(ThemeDefaults.bodyStyle)).infoStyle;
                long infoColor = AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable));
                ((SpacingValues) composer.consume(ThemeDefaults.labelStyle)).getClass();
                Texts.text(infoText, PaddingModifiers.padding(base, 4.0F, 0.0F, 0.0F, 0.0F), infoColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        infoStyle, composer, 0, 0, 131064);
                // This endNode closes only the info row; the spacer after it is a sibling inside
                // the outer column, placed between the row and the card.
                composer.endNode();
                Spacers.spacer(null, composer, 0, 1);
                composer.endReplaceGroup();
            }
            // Clip comes before background, so the surface colour is cut to the card shape; the
            // rectangle background then fills just the clipped area.
            Modifier card = BackgroundModifiers.background(SectionViews.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), DesignTokens.shapes(composer).card),
                    AppTheme2.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable)), BasicShapes.RECTANGLE);
            DesignTokens.spacing(composer).getClass();
            // Padding after the background places the 16 dp inside the coloured card rather than
            // around it.
            Modifier cardPadded = PaddingModifiers.padding(card, 16.0F);
            MeasurePolicy cardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int cardHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardModifier = ComposedModifierKt.materializeModifier(composer, cardPadded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), cardPolicy)) { composer.updateRememberedValue(cardPolicy); composer.apply(cardPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), cardLocalMap)) { composer.updateRememberedValue(cardLocalMap); composer.apply(cardLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(cardHashCode))) {
                composer.updateRememberedValue(Integer.valueOf(cardHashCode));
                composer.apply(Integer.valueOf(cardHashCode), setHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), cardModifier)) { composer.updateRememberedValue(cardModifier); composer.apply(cardModifier, ComposeUiNode.Companion.getSetModifier()); }
            String label = slider.getLabel();
            TextStyleSpec labelStyle = DesignTokens.typography(composer).label;
            long labelColor;
            // Each colour branch has its own replace group key. Enabled uses onSurface for the
            // label; disabled passes onSurface through ColorUtils.copy with 0.38.
            if (enabled) {
                composer.startReplaceGroup(-220596869);
                labelColor = AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-220511402);
                labelColor = ColorUtils.copy(AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable)), 0.38F);
                composer.endReplaceGroup();
            }
            Texts.text(label, null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
            TextStyleSpec valueStyle = DesignTokens.typography(composer).value;
            long valueColor;
            // When disabled, the value text also falls back to onSurface with 0.38 instead of
            // primary, so label and value dim together.
            if (enabled) {
                composer.startReplaceGroup(-220222947);
                valueColor = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-220139402);
                valueColor = ColorUtils.copy(AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable)), 0.38F);
                composer.endReplaceGroup();
            }
            // dirty >> 3 & 0xe hands selectedRadius's change state (slot 1) to the text's slot 0,
            // so the text can skip when the radius label is unchanged.
            Texts.text(selectedRadius, null, valueColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            float selectedValue = slider.getSelectedValue();
            float minValue = slider.getMinValue();
            float maxValue = slider.getMaxValue();
            // minValue and maxValue reach the slider together as one valueRange; the selected
            // value is passed as the slider reports it, without clamping here.
            c valueRange = new c(minValue, maxValue);
            int sliderSteps = slider.getSliderSteps();
            String sliderLabel = slider.getLabel();
            DesignTokens.spacing(composer).getClass();
            Modifier sliderModifier = PaddingModifiers.padding(base, 0.0F, 8.0F, 0.0F, 0.0F);
            // (dirty & 0x1c00) == 2048 means slot 3 (onValueChange) reported Different, which
            // rebuilds the listener; otherwise the cached one is reused.
            int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object valueListener = composer.rememberedValue();
            if (callbackChanged != 0 || valueListener == Composer.Companion.getEmpty()) {
                valueListener = new CallbackLambda(19, onValueChange);
                composer.updateRememberedValue(valueListener);
            }
            // The shifts forward this call's change states for enabled and selectedRadius into the
            // slider's own flags, so the slider can skip on them.
            RadiusSliders.slider(selectedValue, (kotlin.jvm.functions.Function1) valueListener, sliderModifier, valueRange, sliderSteps, enabled, sliderLabel, selectedRadius, composer,
                    dirty << 12 & 0x380000 | dirty << 21 & 0xe000000);
            // Two endNode calls in a row close the card first and then the outer column, matching
            // the two startReusableNode calls that opened them.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // The restart lambda reuses the original arguments and forces re-execution through
                // the set force bit.
                RadiusSliderSection(slider, selectedRadius, enabled, onValueChange, modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Renders the suggestion groups in a lazy column. Slot 0 is the list, slot 1 the click
     * callback and slot 2 the modifier.
     */
    public static final void SuggestionGroupList(List suggestionGroups, kotlin.jvm.functions.Function1 onSuggestionClick, Modifier modifier, Composer composerHandle, int i) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(939976324);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(suggestionGroups) : composer.changedInstance(suggestionGroups)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(onSuggestionClick) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int none = 0;
        // Mask 0x93 covers the force bit and the low bit of the three slots; 146 = 2 + 16 + 128
        // means all three are unchanged.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            // contentChanged is 1 when the list reported Different or failed an instance check, or
            // when the callback slot reported Different (32); either one rebuilds the list
            // content.
            int contentChanged = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(suggestionGroups)) ? 0 : 1)
                    | ((dirty & 0x70) == 32 ? 1 : none);
            Object listContent = composer.rememberedValue();
            if (contentChanged != 0 || listContent == Composer.Companion.getEmpty()) {
                // The content lambda captures both the groups and the click callback, which is why
                // a change to either key forces a new instance.
                listContent = new SuggestionListLambda(4, suggestionGroups, onSuggestionClick);
                composer.updateRememberedValue(listContent);
            }
            // dirty >> 6 & 0xe moves the modifier's slot (bits 7 to 9) to the lazy column's slot
            // 0. Default mask 510 sets bits 1 to 8, the eight slots passed as null or false.
            DesignComponents.lazyColumn(modifier, null, null, false, null, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composer, dirty >> 6 & 0xe, 510);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // Restarting replays the call with the same list, callback and modifier, forcing
                // re-execution.
                SuggestionGroupList(suggestionGroups, onSuggestionClick, modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
