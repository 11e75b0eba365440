/*
 * Draws a single-choice selection screen from an AdInsertionSingleSelectScreenState and provides
 * the pieces it uses: a heading label, a color swatch icon and an Option factory driven by flag
 * bits. SingleSelectContent takes the screen state, keeps the search text, list scroll position
 * and the onSelect callback across recompositions, and draws a box holding the title, an optional
 * search field, and either the option list or a no-result message. The three composable functions
 * each open a restart group on the passed Composer and decide from packed change bits whether to
 * run or skip. Each then registers a lambda that calls the function again with the same arguments.
 * The static initializer assembles sample filter texts, options and option groups.
 */
package at.syrodor.aza_new.selection.single;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import at.syrodor.aza_new.selection.SelectionComposables;
import at.syrodor.designsystem.icon.IconSize;

import com.uber.rxdogtag.r;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.u;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionComposables;
import unnamed.AdInsertionSingleSelectScreenState;
import unnamed.AndroidComposeLocals;
import unnamed.AppTheme2;
import unnamed.Badge;
import unnamed.BlockState;
import unnamed.BrushPainters;
import unnamed.CaseDispatchLambda;
import unnamed.ClickableModifiers;
import unnamed.ColorPainter;
import unnamed.ComposeHelpers3;
import unnamed.ComposeHelpers5;
import unnamed.ComposeLambda2;
import unnamed.ComposeModifier;
import unnamed.ComposeNode;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeNodeUtils;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DebugClickCounter;
import unnamed.DefaultExpressions;
import unnamed.DefaultsHolder2;
import unnamed.DensityUtils;
import unnamed.DimensionUtils;
import unnamed.EntryFormatter;
import unnamed.FilterTexts;
import unnamed.FlexAlignment;
import unnamed.FocusOwner;
import unnamed.HideKeyboardLambda;
import unnamed.IconComposables;
import unnamed.ImageRequestUtilsKt;
import unnamed.ImageSizeUtils;
import unnamed.InvalidationScope;
import unnamed.KeyboardUtils;
import unnamed.LabelComponent;
import unnamed.LambdaDispatcher2;
import unnamed.LayoutMeasurePolicy;
import unnamed.LazyListStateDefaults;
import unnamed.LoadingOverlayKt;
import unnamed.LogUtil;
import unnamed.MaterialColors;
import unnamed.MaterialTheme;
import unnamed.MeasurePolicyNode;
import unnamed.ModifierCompanion;
import unnamed.NodeSetters;
import unnamed.Option;
import unnamed.OptionGroup;
import unnamed.PainterBase;
import unnamed.PersistentHashMap2;
import unnamed.PointerHandlerLambda;
import unnamed.PointerInputHelpers;
import unnamed.RouteState;
import unnamed.ScreenLambda;
import unnamed.SelectionTitleLambda;
import unnamed.SemanticsTag;
import unnamed.SidedWindowInsets;
import unnamed.SizeModifiers;
import unnamed.TextFieldState;
import unnamed.TextToolbar;
import unnamed.ThemeColor;
import unnamed.ThemeColorDefaults;
import unnamed.ThemeDefaults;
import unnamed.UseCaseEvent;
import unnamed.ViewCacheStore;
import unnamed.SyrodorSpacing;
import unnamed.SyrodorTypography;

/**
 * Holds only static members and is declared abstract, so it is used through its static functions
 * rather than as an instance.
 */
public abstract class SingleSelectionScreens {

    /**
     * Assigned 0 in the static initializer; no other value is set anywhere in the shown code.
     */
    public static final int STABLE;

    static {
        STABLE = 0;
        // Builds sample texts, options and option groups; the results are not stored.
        new FilterTexts("Suchen", "Keine Treffer gefunden", "Wir konnten keine passenden Ergebnisse finden.",
                "Suche zur\u00fccksetzen");
        Option[] options = new Option[4];
        // Flag 4 makes createOption pass false as the Option's third argument, while the badge
        // list is kept because flag 8 is clear.
        options[0] = createOption(4, "9", "Wei\u00df", r.M(new Badge(-4294967296L)));
        List list = r.M(new Badge(-31931385333678080L));
        // Built directly rather than through createOption, so its third argument is true, unlike
        // the other three colors.
        options[1] = new Option("6", "Grau", true, list, Boolean.FALSE);
        options[2] = createOption(4, "15", "Silber", r.N(new Badge[]{new Badge(-3108362321395712L), new Badge(-24301758184423424L)}));
        options[3] = createOption(4, "17", "Sonstige",
                r.N(new Badge[]{new Badge(-9288489547857920L), new Badge(-1099511627776L), new Badge(-71903662410039296L)}));
        // The four color options are wrapped into one OptionGroup with a null title and first
        // argument 0.
        List list1 = r.N(options);
        r.M(new OptionGroup(0, null, list1, false));
        OptionGroup[] groups = new OptionGroup[2];
        // Flag 12 sets both bits, so each of these options gets false as its third argument and an
        // empty badge list; flag 8 alone keeps the third argument true but still empties the list.
        List list3 = r.N(new Option[]{createOption(12, "1", "Automatikgetriebe", null), createOption(8, "2", "Doppelkupplungsgetriebe", null)});
        groups[0] = new OptionGroup(0, "Automatik", list3, false);
        List list4 = r.N(new Option[]{createOption(12, "3", "Schaltgetriebe", null), createOption(12, "4", "Halbautomatik", null)});
        // The second group passes 2 as its first argument where the first group passes 0.
        groups[1] = new OptionGroup(2, "Manuell", list4, false);
        r.N(groups);
    }

    /**
     * Parameter i carries the caller's change bits, in 3-bit groups per parameter: state at 6/8,
     * onSelect at 48, the modifier at 384. In i2, bit 4 means the modifier was omitted, so
     * ModifierCompanion.INSTANCE is used in its place.
     */
    public static final void SingleSelectContent(final AdInsertionSingleSelectScreenState state, final Function1 onSelect, ComposeModifier composeEnumValueMap, Composer composer, final int i, final int i2) {
        ComposeModifier composeEnumValueMap2;
        final FilterTexts filter = state.filterTexts;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1800915111);
        // When the caller left the state bits clear, the composer is asked whether state changed
        // (changed or changedInstance, chosen by bit 8), giving 4 for changed and 2 for unchanged.
        // Otherwise the caller's bits are kept as they are.
        int changed = (i & 6) == 0 ? (((i & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            changed |= composerImpl.changedInstance(onSelect) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            // An omitted modifier is treated as fixed, so no change check is needed; 384 sets both
            // modifier bits.
            changed |= 384;
            composeEnumValueMap2 = composeEnumValueMap;
        } else if ((i & 384) == 0) {
            composeEnumValueMap2 = composeEnumValueMap;
            changed |= composerImpl.changed(composeEnumValueMap2) ? 256 : 128;
        } else {
            composeEnumValueMap2 = composeEnumValueMap;
        }
        // Mask 147 keeps bit 1 and the low bits of each group. Example: state unchanged (2),
        // onSelect unchanged (16), modifier omitted (384) gives 402, and 402 & 147 = 146, so the
        // composer may skip the body.
        if (composerImpl.shouldExecute(changed & 1, (changed & 147) != 146)) {
            if ((i2 & 4) != 0) {
                composeEnumValueMap2 = ModifierCompanion.INSTANCE;
            }
            // The text field state is seeded from state.query. The list state and the onSelect
            // holder are also remembered here, so they survive recomposition.
            final TextFieldState rememberTextFieldState = DimensionUtils.rememberTextFieldState(state.query, composerImpl, 0, 2);
            final LazyListState rememberLazyListState = LazyListStateDefaults.rememberLazyListState(composerImpl);
            final BlockState rememberStateOf = ImageRequestUtilsKt.rememberStateOf(onSelect, composerImpl);
            final FocusOwner focusOwner = (FocusOwner) composerImpl.consume(AndroidComposeLocals.FocusOwnerLocal);
            final TextToolbar textToolbar = (TextToolbar) composerImpl.consume(AndroidComposeLocals.TextToolbarLocal);
            boolean changed2 = composerImpl.changed(textToolbar);
            Object rememberedValue = composerImpl.rememberedValue();
            // DEFAULT_VALUE marks a slot with nothing stored yet. The keyboard-hiding callback is
            // rebuilt only on first composition or when the text toolbar instance changes.
            if (changed2 || rememberedValue == DefaultsHolder2.DEFAULT_VALUE) {
                rememberedValue = new HideKeyboardLambda(textToolbar, 2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            SelectionComposables.hideKeyboardWhenScrollInProgress(rememberLazyListState, (Function0) rememberedValue, composerImpl, 0);
            // The effect body is rebuilt when either the text field state or the remembered
            // onSelect holder changes, and is then passed to KeyboardUtils.effect keyed on the
            // text field state.
            boolean changed3 = composerImpl.changed(rememberTextFieldState) | composerImpl.changed(rememberStateOf);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue2 == DefaultsHolder2.DEFAULT_VALUE) {
                rememberedValue2 = new AdInsertionSingleSelectComposeScreenKt$AdInsertionSingleSelectComposeScreen$2$1(rememberTextFieldState, rememberStateOf, null);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            KeyboardUtils.effect(composerImpl, rememberTextFieldState, (Function2) rememberedValue2);
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.LocalSpacing)).getClass();
            // The caller's modifier (or the default) gets 16 horizontal padding before the pointer
            // handler is added.
            ComposeModifier paddedModifier = DebugClickCounter.paddingHorizontalVertical(composeEnumValueMap2, 16.0f, 0.0f, 2);
            boolean changed5 = composerImpl.changedInstance(focusOwner) | composerImpl.changed(textToolbar);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue7 == DefaultsHolder2.DEFAULT_VALUE) {
                // The pointer handler captures both the focus owner and the toolbar, so it is
                // rebuilt if either changes. It is keyed on Unit, so the key itself never changes.
                rememberedValue7 = new PointerHandlerLambda(focusOwner, textToolbar, 2);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            ComposeModifier pointerInputKeyed = PointerInputHelpers.pointerInputKeyed(paddedModifier, Unit.INSTANCE, (PointerInputEventHandler) rememberedValue7);
            // A fixed copy of the change bits, read later to decide whether the remembered lambdas
            // that capture state and onSelect must be rebuilt.
            final int i3 = changed;
            MeasurePolicyNode rememberBoxMeasurePolicy = LayoutMeasurePolicy.rememberBoxMeasurePolicy(FlexAlignment.topAlignment, LogUtil.OFFSET_START, composerImpl, 0);
            int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentHashMap2 buildContext = composerImpl.buildContext();
            ComposeModifier materialize = ComposeNodeUtils.materialize(composerImpl, pointerInputKeyed);
            ComposeNode.INSTANCE.getClass();
            composerImpl.startNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused, and the setters below write into it.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.S);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, rememberBoxMeasurePolicy, NodeSetters.Set);
            ComposeNodeUpdater.set(composerImpl, buildContext, NodeSetters.SetResolvedCompositionLocals);
            ComposeNodeUpdater.set(composerImpl, compoundKeyHash, NodeSetters.SetCompositeKeyHash);
            // Measure policy, composition locals and key hash are applied and committed before the
            // materialized modifier is set.
            ComposeNodeUpdater.commitUpdates(composerImpl);
            ComposeNodeUpdater.set(composerImpl, materialize, NodeSetters.SetModifier);
            ComposeModifier fillMaxWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.LocalSpacing)).getClass();
            ComposeModifier paddingHorizontalVertical = DebugClickCounter.paddingHorizontalVertical(fillMaxWidth, 0.0f, 8.0f, 1);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == DefaultsHolder2.DEFAULT_VALUE) {
                rememberedValue3 = new EntryFormatter(4);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The screen title uses the heading style and the theme's text color. It is wrapped in
            // a clickable modifier whose EntryFormatter(4) is created once and never rebuilt,
            // since this remember has no keys.
            LabelComponent.Label(state.title, ClickableModifiers.clickable(paddingHorizontalVertical, false, (Function1) rememberedValue3), ((AppTheme2) composerImpl.consume(LoadingOverlayKt.PrefetchScheduler)).colors.textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, ((SyrodorTypography) composerImpl.consume(ThemeDefaults.RenderedContent)).heading, composerImpl, 0, 24960, 110584);
            // The two branches open groups with different keys, so adding or removing the search
            // field changes the group structure instead of reusing slots across branches.
            if (filter == null) {
                composerImpl.startReplaceableGroup(-544206229);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-544206228);
                ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.LocalSpacing)).getClass();
                // The search field shares rememberTextFieldState with the effect at 155, so typing
                // here is what that effect reacts to.
                ActionComposables.ActionField(filter.searchLabel, rememberTextFieldState, DebugClickCounter.paddingHorizontalVertical(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 1), null, null, null, null, null, composerImpl, 0, 1016);
                composerImpl.endReplaceableGroup(false);
            }
            // The list is drawn unless the no-result flag is set and filter texts exist. Example:
            // isNoResultVisible true but filter null still draws the list, because there are no
            // texts for the message.
            if (!state.isNoResultVisible || filter == null) {
                composerImpl.startReplaceableGroup(-543341049);
                ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.LocalSpacing)).getClass();
                ComposeModifier paddingEach = DebugClickCounter.paddingEach(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                int i5 = i3 & 14;
                // i5 == 4 means state was reported changed. With bit 8 set, the composer is asked
                // directly via changedInstance.
                boolean z = i5 == 4 || ((i3 & 8) != 0 && composerImpl.changedInstance(state));
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (z || rememberedValue4 == DefaultsHolder2.DEFAULT_VALUE) {
                    rememberedValue4 = new CaseDispatchLambda(state, 7);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                ComposeModifier clickable = ClickableModifiers.clickable(paddingEach, false, (Function1) rememberedValue4);
                SemanticsTag semanticsTag = SizeModifiers.clickTag;
                WeakHashMap weakHashMap = ViewCacheStore.viewCache;
                ComposeModifier fillWidth = clickable.fillWidth(semanticsTag);
                MaterialColors materialColors = MaterialTheme.currentColors(composerImpl).colors;
                // The window insets built from the current material colors feed
                // rememberRouteState, which is handed to the list.
                RouteState rememberRouteState = ComposeHelpers5.rememberRouteState(new SidedWindowInsets(materialColors, 32), composerImpl);
                // The list content lambda captures both state and onSelect, so it is rebuilt if
                // either changed; (i3 & 112) == 32 is the onSelect-changed case.
                boolean z2 = ((i3 & 112) == 32) | (i5 == 4 || ((i3 & 8) != 0 && composerImpl.changedInstance(state)));
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (z2 || rememberedValue5 == DefaultsHolder2.DEFAULT_VALUE) {
                    rememberedValue5 = new LambdaDispatcher2(7, state, onSelect);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                ComposeHelpers3.LazyListWrapper(fillWidth, rememberLazyListState, rememberRouteState, false, null, null, null, false, null, (Function1) rememberedValue5, composerImpl, 0, 504);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-543865631);
                String str = filter.noResultTitle;
                String str2 = filter.noResultMessage;
                String str3 = filter.resetLabel;
                boolean changed4 = composerImpl.changed(rememberTextFieldState);
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (changed4 || rememberedValue6 == DefaultsHolder2.DEFAULT_VALUE) {
                    // The callback for the reset label calls DimensionUtils.handle on the shared
                    // text field state, and is rebuilt only when that state object changes.
                    rememberedValue6 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { DimensionUtils.handle(rememberTextFieldState); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                Function0 function0 = (Function0) rememberedValue6;
                SemanticsTag semanticsTag2 = SizeModifiers.clickTag;
                WeakHashMap weakHashMap2 = ViewCacheStore.viewCache;
                // Title, message and reset label come from the filter texts, which are non-null
                // here because this branch needs filter != null.
                UseCaseEvent.showMessage(str, str2, str3, function0, DensityUtils.withInsets(semanticsTag2, new SidedWindowInsets(MaterialTheme.currentColors(composerImpl).colors, 32)), 0, null, false, composerImpl, 0, 224);
                composerImpl.endReplaceableGroup(false);
            }
            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored lambda re-runs this function with the original i and i2. With bit 4 of i2
            // still set, the modifier is replaced by the default again on that run.
            endRestartGroup.recomposeBlock = new ScreenLambda(state, onSelect, composeEnumValueMap2, i, i2, 2);
        }
    }

    /**
     * Draws a title in the subheading style, where SingleSelectContent's own heading uses the
     * heading style.
     */
    public static final void SelectionTitle(final String title, final ComposeModifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1781775583);
        // Example: i = 0 with title and modifier both unchanged gives 2 | 16 = 18, and 18 & 19 =
        // 18, so execution may be skipped. A changed title gives 20, and 20 & 19 = 16, so the body
        // runs.
        int i2 = i | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == DefaultsHolder2.DEFAULT_VALUE) {
                // Created once per call site, with argument 3 where the screen heading uses 4.
                rememberedValue = new EntryFormatter(3);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Only the title's change bits (i2 & 14) are forwarded to Label.
            LabelComponent.Label(title, ClickableModifiers.clickable(modifier, false, (Function1) rememberedValue), ((AppTheme2) composerImpl.consume(LoadingOverlayKt.PrefetchScheduler)).colors.textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, ((SyrodorTypography) composerImpl.consume(ThemeDefaults.RenderedContent)).subheading, composerImpl, i2 & 14, 24960, 110584);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.recomposeBlock = new SelectionTitleLambda(title, modifier, i, 2);
        }
    }

    public static final void ColorSwatchRow(final List<Badge> swatches, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1184897491);
        // Unlike the other two functions, the caller's bits are not tested first; the composer is
        // always asked whether swatches changed.
        int i2 = (composerImpl.changed(swatches) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // The painter is rebuilt only when the swatch list was reported changed (4) or nothing
            // was stored yet.
            boolean changed = (i2 & 14) == 4;
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == DefaultsHolder2.DEFAULT_VALUE) {
                // A single color is painted plainly, several colors as a gradient.
                rememberedValue = swatches.size() == 1 ? new ColorPainter(((Badge) u.M0(swatches)).color) : BrushPainters.fromColors(swatches, 0.0f, 14);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            PainterBase painterBase = (PainterBase) rememberedValue;
            // The accent color and ThemeColorDefaults.defaultColor are passed to
            // DefaultExpressions.surface with 1.0f, around the painted icon.
            long j = ((AppTheme2) composerImpl.consume(LoadingOverlayKt.PrefetchScheduler)).colors.accent;
            ThemeColor themeColor = ThemeColorDefaults.defaultColor;
            ComposeModifier surface = DefaultExpressions.surface(ModifierCompanion.INSTANCE, 1.0f, j, themeColor);
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.LocalSpacing)).getClass();
            // Modifiers are applied in order: surface, then 2 padding, then the XLARGE icon size,
            // then the painter.
            IconComposables.Icon(ImageSizeUtils.paintModifier(SizeModifiers.size(DebugClickCounter.paddingAll(surface, 2.0f), IconSize.XLARGE.getDp_D9Ej5fM()), painterBase, themeColor, 4), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs with the same swatch list and caller bits when the scope is invalidated.
            endRestartGroup.recomposeBlock = new ComposeLambda2(i, swatches);
        }
    }

    /**
     * Bit 4 of i clears the third Option argument (true when the bit is absent) and bit 8 replaces
     * the given list with EmptyList. The last argument is always Boolean.FALSE.
     */
    public static Option createOption(int i, String str, String str2, List list) {
        boolean z = (i & 4) == 0;
        List list2 = EmptyList.INSTANCE;
        if ((i & 8) != 0) {
            // The passed list is ignored whenever bit 8 is set, so callers may pass null with
            // flags 8 or 12.
            list = list2;
        }
        return new Option(str, str2, z, list, Boolean.FALSE);
    }
}
