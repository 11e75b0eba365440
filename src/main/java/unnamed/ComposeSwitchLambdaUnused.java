/*
 * Serves as one Function3 body for many Compose content slots and a few plain callbacks, chosen by
 * kind on each invoke. The composable branches share one pattern: read the changed mask, ask the
 * composer when a tracked argument's state is unknown, and skip to the group end when nothing
 * changed and the composer is skipping. Otherwise they remember their callbacks in slots keyed on
 * the captured values, then call a screen composable. Kinds 4, 15, 19 and 20 instead measure a
 * layout, send an engine-power event, pick a pager snap bound and swap a picture thumbnail. Kinds
 * 26 to 28 hand off to private helpers: a font span and two composable contents.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.gestures.snapping.SnapPosition;

import android.graphics.Typeface;
import android.text.Spannable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import at.syrodor.aza_new.AdInsertionHostFragment;
import at.syrodor.camera.PictureThumbnailsView;
import at.syrodor.chat.features.conversation.ConversationComposables;
import at.syrodor.chat.features.conversation.compose.components.ComponentComposables;
import at.syrodor.convenience.common.EnginePowerUnit;
import at.syrodor.models.aza.Picture;
import at.syrodor.navigation_core.bottomsheet.BottomSheetScene;
import at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalViewModel;
import at.syrodor.widgets.ui.renderer.WidgetRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * ComposeSwitchLambda's kinds that no file builds (0-6, 8, 9, 11, 12, 14-22, 24-27 and the default
 * top-bar branch; then also 28, the provider chips row, which only ComposeLambda10Unused builds),
 * moved unchanged. The file stays out of the build (see README).
 *
 * One Function3 whose behaviour is picked by kind: each case reads first and second as a different
 * pair of captured values and casts the three invoke arguments to that case's types. Kinds 0 to 28
 * have their own branch; any other value falls to the default top-bar branch. A kind paired with
 * the wrong captured types fails with ClassCastException only when invoked, not at construction.
 */
public final class ComposeSwitchLambdaUnused implements Function3 {
    /**
     * Chooses the branch on every invoke and is fixed at construction.
     */
    public final int kind;
    /**
     * first and second hold the two captured values. Each branch or helper casts them to the types
     * it assumes.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores a Function1 second in the same way as the Object overload; the order of the
     * assignments has no effect.
     */
    public ComposeSwitchLambdaUnused(int kind, Object first, Function1 second) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public ComposeSwitchLambdaUnused(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 26 resolves the FontHolder's family, weight, style and synthesis into a Typeface and
     * spans it over start to end. A missing weight becomes normal, a missing style 0, and a
     * missing synthesis 65535.
     */
    private final Object applyFontSpan(Object o1, Object o2, Object o3) {
        Spannable spannable = (Spannable) this.first;
        kotlin.jvm.functions.Function4 dispatcher = (kotlin.jvm.functions.Function4) second;
        FontHolder font = (FontHolder) o1;
        int start = (Integer) o2;
        int end = (Integer) o3;
        FontFamilyRef family = font.fontFamily;
        FontWeightValue weightOrNull = font.fontWeight;
        FontWeightValue weight = weightOrNull == null ? FontWeightValue.normal : weightOrNull;
        FontStyleValue style = font.fontStyle;
        int styleValue = style != null ? style.value : 0;
        FontSynthesisValue synthesis = font.fontSynthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        FontResolverHost resolver = (FontResolverHost) dispatcher.resolver;
        TypefaceResult result = ((FontLoader) resolver.fontLoader).resolve(family, weight, styleValue, synthesisValue);
        Typeface typeface;
        // A result that is not an ImmutableTypefaceResult is pushed onto resolver.lastResult as a
        // new node linking the previous one, and the typeface is read back from that node.
        // Immutable results are used directly and leave the chain untouched.
        if (!(result instanceof ImmutableTypefaceResult)) {
            TypefaceResultNode previous = resolver.lastResult;
            // remember the latest result, chained to the previous one
            Object value = (resolver.lastResult = new TypefaceResultNode(result, previous)).value;
            // getClass() throws NullPointerException if the resolved value is null, before the
            // cast is tried.
            value.getClass();
            typeface = (Typeface) value;
        } else {
            Object value = ((ImmutableTypefaceResult) result).value;
            value.getClass();
            typeface = (Typeface) value;
        }
        // The span covers start inclusive to end exclusive, as Spannable defines.
        spannable.setSpan(new TypefaceSpanCompat(typeface, 2), start, end, 33);
        return Unit.INSTANCE;
    }

    /**
     * Kind 27 shows a retryable error for the captured error kind. The retry lambda is remembered
     * and rebuilt only when onRetry changes.
     */
    private final Object errorMessageContent(Object o1, Object o2, Object o3) {
        ErrorKind errorKind = (ErrorKind) this.first;
        Function1 onRetry = (Function1) second;
        ErrorMessageScope scope = (ErrorMessageScope) o1;
        Composer composerArg = (Composer) o2;
        int changed = (Integer) o3;
        scope.getClass();
        // Only bit 0 and bit 4 are tested. Changed 16 gives 16 & 0x11 == 16, so the body is
        // skipped while the composer is skipping; changed 17 forces composing.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if ((shouldCompose || !composer.getSkipping())) {
            boolean callbackChanged = composer.changed(onRetry);
            Object remembered = composer.rememberedValue();
            // DEFAULT_VALUE is treated as the empty-slot marker, so a slot that holds it, as on
            // the first composition, always gets a new lambda.
            if (callbackChanged || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                remembered = new ClickCallbackLambda(14, onRetry);
                composer.updateRememberedValue(remembered);
            }
            ErrorMessageComposables.retryableError(errorKind, (kotlin.jvm.functions.Function0) remembered, null, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 28 builds a horizontally scrolling LazyRow of provider chips. The modifier gets padding
     * 0 and 4, the content padding values 16 and 0, and 4 dp between items.
     */
    private final Object providerChipsContent(Object o1, Object o2, Object o3) {
        ArrayList providers = (ArrayList) this.first;
        Function1 onEvent = (Function1) second;
        ChipRowScope scope = (ChipRowScope) o1;
        Composer composerArg = (Composer) o2;
        int changed = (Integer) o3;
        scope.getClass();
        // When the caller left the scope's bits unknown, the composer is asked, and 4 (changed) or
        // 2 (same) is recorded in bits 1 to 3.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composerArg).changed(scope) ? 4 : 2;
        }
        boolean defaultFlag = false;
        // The body is skipped only when the composer is skipping and changed & 0x13 equals 18,
        // meaning bit 1 and bit 4 are set and bit 0 is clear. So 18 skips, while 20 (scope
        // changed) or 19 (forced) composes.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if ((shouldCompose || !composer.getSkipping())) {
            // Reading the local subscribes this content to it, so a new value recomposes it; the
            // values read are not used further.
            androidx.compose.runtime.CompositionLocal spacingLocal = ThemeDefaults.labelStyle;
            ((SyrodorSpacing) composer.consume(spacingLocal)).getClass();
            ((SyrodorSpacing) composer.consume(spacingLocal)).getClass();
            ((SyrodorSpacing) composer.consume(spacingLocal)).getClass();
            Modifier padded = Paddings.padding(Modifier.Companion, 0.0F, 4.0F);
            boolean providersChanged = composer.changedInstance(providers);
            Object semanticsBlock = composer.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            // The semantics block is rebuilt only when the providers list instance differs.
            if (providersChanged || semanticsBlock == empty) {
                semanticsBlock = new ListSemanticsLambda(7, providers);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier modifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(padded, false, (Function1) semanticsBlock);
            androidx.compose.foundation.layout.PaddingValues contentPadding = Paddings.paddingValues(16.0F, 0.0f);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = SpacedArrangement.spacedBy(4.0F);
            // The content lambda depends on providers, onEvent, the scope (through bits 1 to 3
            // being 4) and both spacing constants; any difference rebuilds it. The composer hands
            // out remembered slots in call order, so these two remember steps must keep their
            // order.
            boolean inputsChanged = composer.changedInstance(providers) | composer.changed(onEvent)
                    | ((changed & 0xe) == 4 ? true : defaultFlag) | composer.changed(16.0F)
                    | composer.changed(4.0F);
            Object content = composer.rememberedValue();
            if (inputsChanged || content == empty) {
                content = new ProviderListLambda(providers, onEvent, scope);
                composer.updateRememberedValue(content);
            }
            // LazyRow with the state, reverse layout, vertical alignment, fling behaviour and scroll
            // enabling at their defaults (the mask; the caller's build also defaulted an overscroll effect
            // that foundation 1.7 does not have).
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, null, contentPadding, false, arrangement, null, null, false,
                    (Function1) content, composer, 0, 234);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        int kind = this.kind;
        // Node factory for the inline layout nodes that kinds 8 and 25 create.
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierRoot = Modifier.Companion;
        // The mask value recorded when the composer reports a tracked argument as different.
        int changedFlag = 4;
        // The empty-slot marker that each remember step compares against.
        Object empty = DefaultsHolder2.DEFAULT_VALUE;
        // Serves as the int 0 in other branches' ternaries. Only kind 19 assigns it: 1 for a fast
        // positive fling and 2 for a fast negative one.
        int flingDirection = 0;
        Unit unit = Unit.INSTANCE;
        // Both captured values are read once here, so each branch only casts them.
        Object captured = second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Kind 0 shows the segmented filter sheet, filling the available size inside
                    // the given padding.
                    SegmentedFilterUiState state = (SegmentedFilterUiState) first;
                    Function1 onEvent = (Function1) captured;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        // For example, changed 0 with a new padding becomes 4. Then 4 & 0x13 = 4,
                        // not 18, so the sheet composes.
                        changed |= !((Composer) composerArg).changed(padding) ? 2 : changedFlag;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose || !composer.getSkipping())) {
                        Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding);
                        String title = state.getTitle();
                        List<FilterSegment> segments = state.getSegments();
                        int selectedSegmentIndex = state.getSelectedSegmentIndex();
                        // True for any positive count, false for 0.
                        boolean hasSelectedOptions = state.getSelectedOptionsCount() > 0;
                        List<SelectedFilterOption> selectedOptions = state.getSelectedOptions();
                        TopBanner topBanner = state.getTopBanner();
                        boolean resetSelectedOptionsScrollPosition = state.getResetSelectedOptionsScrollPosition();
                        // Six callbacks, all keyed on onEvent, are remembered in a fixed order.
                        // Adding, removing or reordering one shifts every later slot, because
                        // slots are handed out by call order.
                        boolean changed1 = composer.changed(onEvent);
                        Object remembered1 = composer.rememberedValue();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new EventForwardLambda(6, onEvent);
                            composer.updateRememberedValue(remembered1);
                        }
                        Function1 onSegmentSelected = (Function1) remembered1;
                        boolean changed2 = composer.changed(onEvent);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new ActionCallbackLambda(23, onEvent);
                            composer.updateRememberedValue(remembered2);
                        }
                        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) remembered2;
                        boolean changed3 = composer.changed(onEvent);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new PairCallbackLambda(27, onEvent);
                            composer.updateRememberedValue(remembered3);
                        }
                        kotlin.jvm.functions.Function2 pairCallback = (kotlin.jvm.functions.Function2) remembered3;
                        boolean changed4 = composer.changed(onEvent);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            remembered4 = new EventForwardLambda(7, onEvent);
                            composer.updateRememberedValue(remembered4);
                        }
                        Function1 onOptionEvent = (Function1) remembered4;
                        boolean changed5 = composer.changed(onEvent);
                        Object remembered5 = composer.rememberedValue();
                        if (changed5 || remembered5 == empty) {
                            remembered5 = new ActionCallbackLambda(24, onEvent);
                            composer.updateRememberedValue(remembered5);
                        }
                        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) remembered5;
                        boolean changed6 = composer.changed(onEvent);
                        Object remembered6 = composer.rememberedValue();
                        if (changed6 || remembered6 == empty) {
                            remembered6 = new ActionCallbackLambda(25, onEvent);
                            composer.updateRememberedValue(remembered6);
                        }
                        SegmentedFilterComposables.segmentedFilterSheet(title, segments, selectedSegmentIndex,
                                hasSelectedOptions, selectedOptions, topBanner, resetSelectedOptionsScrollPosition,
                                onSegmentSelected, action1, pairCallback, onOptionEvent, action2,
                                (kotlin.jvm.functions.Function0) remembered6, modifier, composer, TopBanner.$stable << 15);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 calls the captured composable content with bottom padding equal to
                    // heightState's height plus 16 and 0 on the other sides. For example, a height
                    // of 56 gives a bottom padding of 72.
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) first;
                    ValueState heightState = (androidx.compose.runtime.MutableState) captured;
                    ContentScope scope = (ContentScope) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose || !composer.getSkipping())) {
                        float height = ((DpValue) heightState.getValue()).value;
                        ((SyrodorSpacing) composer.consume(ThemeDefaults.labelStyle)).getClass();
                        content.invoke(Paddings.paddingValues(0.0F, 0.0F, 0.0F, height + 16.0F), composer,
                                Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 shows an item list whose click callback is remembered per onEvent.
                    ListScreenState state = (ListScreenState) first;
                    Function1 onEvent = (Function1) captured;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((Composer) composerArg).changed(padding) ? 2 : changedFlag;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose || !composer.getSkipping())) {
                        List items = state.items;
                        boolean callbackChanged = composer.changed(onEvent);
                        Object remembered = composer.rememberedValue();
                        if (callbackChanged || remembered == empty) {
                            remembered = new ItemCallbackLambda(0, onEvent);
                            composer.updateRememberedValue(remembered);
                        }
                        LayoutHelpers.itemList(items, (Function1) remembered, padding, null, composer,
                                changed << 6 & 0x380);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    int unchangedFlag = 2;
                    // Kind 3 renders the current ad-insertion step with a step callback built from
                    // the model, this common state and the host fragment.
                    AdInsertionModel model = (AdInsertionModel) first;
                    AdInsertionHostFragment fragment = (AdInsertionHostFragment) captured;
                    CommonState commonState = (CommonState) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    commonState.getClass();
                    if ((changed & 6) == 0) {
                        // With bit 8 set, the state is compared by instance through
                        // changedInstance; otherwise it is compared by equality through changed.
                        changed |= ((changed & 8) == 0 ? ((Composer) composerArg).changed(commonState)
                                : ((Composer) composerArg).changedInstance(commonState)) ? 4 : unchangedFlag;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose || !composer.getSkipping())) {
                        AdInsertionStep step = commonState.step;
                        // The callback is rebuilt in any of three cases: the model changes, the
                        // state's bits say changed (4) or its instance differs while bit 8 is set,
                        // or the fragment instance differs.
                        int inputsChanged = (composer.changed(model) ? 1 : 0)
                                | ((changed & 0xe) == 4 || (changed & 8) != 0 && composer.changedInstance(commonState)
                                        ? 1 : flingDirection)
                                | (composer.changedInstance(fragment) ? 1 : 0);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged != 0 || remembered == empty) {
                            remembered = new AdStateCallbackLambda(model, 1, commonState, fragment);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onStepEvent = (Function1) remembered;
                        AdInsertionStepCompanion stepCompanion = AdInsertionStep.Companion;
                        AdInsertionComposables.stepContent(step, onStepEvent, null, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 is a measure block. o2 is measured with the packed constraints from
                    // o3 before any size is chosen.
                    Function1 isVisible = (Function1) captured;
                    VisibilityStateHolder holder = (VisibilityStateImpl) first;
                    MeasureScopeHandle scope = (MeasureScopeHandle) o1;
                    PlaceableHandle placeable = ((MeasurableHandle) o2).measure(((ConstraintsHolder) o3).packed);
                    long size;
                    // During the lookahead pass, a holder state that isVisible rejects reports a
                    // size of 0 by 0, though the placeable is still handed to PlacementLambda.
                    // Outside lookahead the measured size is always used.
                    if (scope.isLookingAhead() && !(Boolean) isVisible.invoke(holder.state.getValue())) {
                        size = 0L;
                    } else {
                        // width in the high 32 bits, height in the low 32 bits
                        size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
                    }
                    // Unpacking example: width 200 and height 50 pack to 200 << 32 | 50, so >> 32
                    // yields 200 and the low 32 bits yield 50.
                    return MeasureScopeHandle.layout(scope, (int) (size >> 32), (int) (0xffffffffL & size),
                            new PlacementLambda(placeable, 2));
                }
            case 5:
                {
                    // Kind 5 draws a close icon wired to onClose and then the scene's content, in
                    // that order.
                    kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) first;
                    BottomSheetScene scene = (BottomSheetScene) captured;
                    ContentScope scope = (ContentScope) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose || !composer.getSkipping())) {
                        CommonComposables.closeIcon(false, onClose, composer, 0, 1);
                        scene.content.render(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6 shows one menu item per entry of state.items, in list order, each
                    // with its own remembered click lambda and the state's style.
                    MenuSheetState state = (MenuSheetState) first;
                    kotlin.jvm.functions.Function2 onItemClick = (kotlin.jvm.functions.Function2) captured;
                    MenuScope scope = (MenuScope) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    scope.getClass();
                    int shouldCompose = (changed & 0x11) != 16 ? 1 : flingDirection;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose != 0 || !composer.getSkipping())) {
                        for (MenuItem item : (List<MenuItem>) state.items) {
                            // The click lambda is rebuilt when the callback, the state instance or
                            // that item's instance differs.
                            boolean inputsChanged = composer.changed(onItemClick) | composer.changedInstance(state)
                                    | composer.changedInstance(item);
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == empty) {
                                remembered = new ItemClickLambda(onItemClick, 7, state, item);
                                composer.updateRememberedValue(remembered);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                            MenuComposables.menuItem(0, composer, null, item.title, onClick, item.icon, state.style);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8 shows a column padded by 16 and 0 that scrolls vertically. It holds
                    // an optional heading, then a loading indicator, details or nothing.
                    InfoSectionState state = (InfoSectionState) first;
                    Function1 onEvent = (Function1) captured;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((Composer) composerArg).changed(padding) ? 2 : changedFlag;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose || !composer.getSkipping())) {
                        ((SyrodorSpacing) composer.consume(ThemeDefaults.labelStyle)).getClass();
                        // rememberScrollState starts at 0 and keeps the scroll position across
                        // recompositions.
                        Modifier modifier = androidx.compose.foundation.ScrollKt.verticalScroll(Paddings.padding(modifierRoot, 16.0F, 0.0F), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        // For the inline layout node, the node is reused or created, and the
                        // measure policy, locals, key hash and modifier are pushed only when they
                        // differ from the remembered copies. Children are then emitted and endNode
                        // closes the node; every start must meet its end.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                        // Each branch opens a replace group with its own key, left empty when
                        // there is nothing to show. Switching branches then replaces that group's
                        // slots instead of misreading them.
                        if (state.heading == null) {
                            composer.startReplaceGroup(-1974622634);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1974622633);
                            String heading = state.heading;
                            androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) composer.consume(ThemeDefaults.bodyStyle)).bodySmall;
                            LabelComponent.text(heading, null,
                                    AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable)), 0L, null,
                                    0L, null, 0L, 2, true, 1, 0, null, textStyle, composer, 0, 0);
                            composer.endReplaceGroup();
                        }
                        // Loading takes priority: with loading true and primaryDetails set, only
                        // the indicator shows.
                        if (state.loading) {
                            composer.startReplaceGroup(-756421593);
                            CommonComposables.loadingIndicator(null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (state.primaryDetails != null) {
                            composer.startReplaceGroup(-756418737);
                            // The scaffold padding is applied to the details content, not to the
                            // column.
                            CommonComposables.detailsContent(state.primaryDetails, state.secondaryDetails,
                                    state.detailsOptions, state.note, state.noteOptions, onEvent,
                                    androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, padding), composer, 64);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1973614420);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9 passes the captured state and actions to the conversation screen.
                    ConversationState state = (ConversationState) first;
                    ConversationActions actions = (ConversationActions) captured;
                    ConversationScope scope = (ConversationScope) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose || !composer.getSkipping())) {
                        ConversationComposables.conversation(state, actions, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Kind 11 shows the input's suggestion list, padded for the navigation bars,
                    // with a click callback remembered per onEvent.
                    ChatScreenState state = (ChatScreenState) first;
                    Function1 onEvent = (Function1) captured;
                    ScreenScope scope = (ScreenScope) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    scope.getClass();
                    int shouldCompose = (changed & 0x11) != 16 ? 1 : flingDirection;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose != 0 || !composer.getSkipping())) {
                        List suggestions = state.inputState.suggestions;
                        boolean callbackChanged = composer.changed(onEvent);
                        Object remembered = composer.rememberedValue();
                        if (callbackChanged || remembered == empty) {
                            remembered = new ItemCallbackLambda(13, onEvent);
                            composer.updateRememberedValue(remembered);
                        }
                        ComponentComposables.suggestionList(suggestions, (Function1) remembered,
                                InsetModifiers.navigationBarsPadding(modifierRoot), null, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Kind 12 shows a full-width error banner whose retry lambda is rebuilt only
                    // when onEvent changes.
                    ErrorKind errorKind = (ErrorKind) first;
                    Function1 onEvent = (Function1) captured;
                    ErrorMessageScope scope = (ErrorMessageScope) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    scope.getClass();
                    int shouldCompose = (changed & 0x11) != 16 ? 1 : flingDirection;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose != 0 || !composer.getSkipping())) {
                        boolean callbackChanged = composer.changed(onEvent);
                        Object remembered = composer.rememberedValue();
                        if (callbackChanged || remembered == empty) {
                            remembered = new RetryCallbackLambda(20, onEvent);
                            composer.updateRememberedValue(remembered);
                        }
                        ConversationComposables.errorBanner(errorKind, (kotlin.jvm.functions.Function0) remembered,
                                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierRoot, 1.0F), composer, 392);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Kind 14 shows a sheet scaffold whose composable content receives the padding
                    // and onEvent.
                    ChipGroupState state = (ChipGroupState) first;
                    Function1 onEvent = (Function1) captured;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((Composer) composerArg).changed(padding) ? 2 : changedFlag;
                    }
                    int shouldCompose = (changed & 0x13) != 18 ? 1 : flingDirection;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose != 0 || !composer.getSkipping())) {
                        // With no key, the no-op lambda is made on the first composition and
                        // reused after that.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new NoOpLambda(8);
                            composer.updateRememberedValue(remembered);
                        }
                        SheetComposables.sheetScaffold(state, null, null, null, null, (Function1) remembered,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(181095517, true, new PaddedContentLambda(1, padding, onEvent), composer, 54),
                                composer, 1769472, 30);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    // Kind 15 is not composable. It sends an engine-power range unit click with
                    // the filter's id, the chosen unit and both range strings.
                    Function1 onEvent = (Function1) captured;
                    FilterModel filter = (FilterModel) first;
                    EnginePowerUnit unit1 = (EnginePowerUnit) o1;
                    String lowerRange = (String) o2;
                    String higherRange = (String) o3;
                    // Both range strings must be non-null, or getClass() throws
                    // NullPointerException before the event is sent; the unit is not checked.
                    lowerRange.getClass();
                    higherRange.getClass();
                    onEvent.invoke(new FilterBubbleModalViewModel.Action.EnginePowerRangeUnitClick(
                            ((IdentifiableFilter) filter).getId(), unit1, lowerRange, higherRange));
                    return unit;
                }
            case 16:
                {
                    // Kind 16 shows a card whose content is built from the section state, onEvent
                    // and padding. Kind 21 does the same with another state type and lambda key.
                    FilterSectionState state = (FilterSectionState) first;
                    Function1 onEvent = (Function1) captured;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((Composer) composerArg).changed(padding) ? 2 : changedFlag;
                    }
                    int shouldCompose = (changed & 0x13) != 18 ? 1 : flingDirection;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose != 0 || !composer.getSkipping())) {
                        CardComposables.card(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-285785813, true, new SectionContentLambda(state, 5, onEvent, padding), composer, 54), composer, 48, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    // Kind 17 shows the entry list using the state's own onEvent rather than a
                    // remembered one.
                    ArrayList list = (ArrayList) first;
                    DetailScreenState state = (DetailScreenState) captured;
                    ScreenScope scope = (ScreenScope) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose || !composer.getSkipping())) {
                        DetailListComposables.entryList(list, state.onEvent, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    // Kind 18 shows an error view whose action callback is passed through as
                    // given, without remembering.
                    ErrorKind errorKind = (ErrorKind) first;
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) captured;
                    ErrorMessageScope scope = (ErrorMessageScope) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    scope.getClass();
                    int shouldCompose = (changed & 0x11) != 16 ? 1 : flingDirection;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose != 0 || !composer.getSkipping())) {
                        ErrorViewComposables.errorWithAction(errorKind, onAction, null, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    // Kind 19 picks a snap target from the velocity and the two bounds, returning
                    // lowerBound, upperBound or 0.
                    androidx.compose.foundation.pager.e pagerState = (androidx.compose.foundation.pager.e) first;
                    LayoutDirection direction = (LayoutDirection) captured;
                    float velocity = (Float) o1;
                    float lowerBound = (Float) o2;
                    float upperBound = (Float) o3;
                    boolean forward = PagerSnapping.isScrollingForward(pagerState, velocity);
                    // horizontal pagers in right-to-left layouts scroll the other way
                    if (pagerState.m().e != Orientation.Vertical && direction != LayoutDirection.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    // When m().b is 0 the offset becomes 0, instead of the infinity or NaN that a
                    // float division would give.
                    int pageSpan = pagerState.m().b;
                    float pageOffset;
                    if (pageSpan == 0) {
                        pageOffset = 0.0F;
                    } else {
                        pageOffset = PagerSnapping.currentPageOffset(pagerState) / pageSpan;
                    }
                    // fraction keeps its sign, because the int cast truncates toward zero: an
                    // offset of 2.7 gives 0.7, and -1.3 gives -0.3.
                    float fraction = pageOffset - (int) pageOffset;
                    DensityScope density = pagerState.n;
                    // A speed of at least 400 dp converted to pixels counts as a fling: positive
                    // velocity sets 1, negative sets 2.
                    if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                        if (velocity > 0.0F) {
                            flingDirection = 1;
                        } else {
                            flingDirection = 2;
                        }
                    }
                    // Without a fling and with |fraction| over 0.5, the target is upperBound when
                    // moving forward and lowerBound otherwise. For example, fraction 0.7 moving
                    // forward gives upperBound.
                    if (flingDirection == 0) {
                        if (Math.abs(fraction) > 0.5F) {
                            if (forward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            float absOffset = Math.abs(pageOffset);
                            DensityScope density2 = pagerState.n;
                            SnapPosition snapPosition = SnapPositions.instance;
                            // Past the threshold min(56 dp in px, o() / 2) / o(), the direction
                            // decides. Below it, the bound with the smaller absolute value wins,
                            // with upperBound on a tie. For example, lower -30 and upper 70 return
                            // -30.
                            if (absOffset >= Math.abs(Math.min(density2.toPx(56.0F), pagerState.o() / 2.0F) / pagerState.o())
                                    ? forward
                                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                lowerBound = upperBound;
                            }
                        }
                    } else if (flingDirection != 1) {
                        if (flingDirection != 2) {
                            lowerBound = 0.0F;
                        }
                    } else {
                        lowerBound = upperBound;
                    }
                    return lowerBound;
                }
            case 20:
                {
                    // Kind 20 adds the picture at index among the thumbnails. If a FrameLayout
                    // already sits at that index, it is removed and a placeholder is added first.
                    // The LinearLayout argument is not read, and the replaced picture is only
                    // null-checked.
                    PictureThumbnailsView view = (PictureThumbnailsView) first;
                    Picture picture = (Picture) captured;
                    LinearLayout layout = (LinearLayout) o1;
                    int index = (Integer) o2;
                    Picture replaced = (Picture) o3;
                    int defaultIndex = PictureThumbnailsView.DEFAULT_INDEX;
                    replaced.getClass();
                    ViewGroup container = view.getThumbnailContainer();
                    // A null container counts as having no child there, so only addPicture runs.
                    if ((container != null ? container.getChildAt(index) : null) instanceof FrameLayout) {
                        ViewGroup container1 = view.getThumbnailContainer();
                        if (container1 != null) {
                            container1.removeViewAt(index);
                        }
                        view.addPlaceholderView();
                    }
                    PictureThumbnailsView.addPicture$default(view, picture, index, 0.0F, 4);
                    return unit;
                }
            case 21:
                {
                    FilterGroupState state = (FilterGroupState) first;
                    Function1 onEvent = (Function1) captured;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((Composer) composerArg).changed(padding) ? 2 : changedFlag;
                    }
                    int shouldCompose = (changed & 0x13) != 18 ? 1 : flingDirection;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose != 0 || !composer.getSkipping())) {
                        CardComposables.card(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-926754649, true, new SectionContentLambda(state, 7, onEvent, padding), composer, 54), composer, 48, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    // Kind 22 shows suggestion chips only when there is no error and the
                    // suggestion items are non-null and non-empty. Otherwise an empty replace
                    // group keeps the slot structure.
                    SearchSheetState state = (SearchSheetState) first;
                    Function1 onEvent = (Function1) captured;
                    ScreenScope scope = (ScreenScope) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose || !composer.getSkipping())) {
                        ErrorState error = state.error;
                        SuggestionGroup suggestions = state.suggestions;
                        if (error == null && CollectionChecks.isNotNullOrEmpty(suggestions != null ? suggestions.items : null)) {
                            composer.startReplaceGroup(-2005512984);
                            ArrayList items = suggestions.items;
                            boolean callbackChanged = composer.changed(onEvent);
                            Object remembered = composer.rememberedValue();
                            if (callbackChanged || remembered == empty) {
                                remembered = new EventForwardLambda(1, onEvent);
                                composer.updateRememberedValue(remembered);
                            }
                            ComposeUtils.suggestionChips(items, (Function1) remembered, null, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2005304447);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    // Kind 24 renders the widget inside the scope's modifier, with an event
                    // callback remembered per onEvent.
                    WidgetModel widget = (WidgetModel) first;
                    Function1 onEvent = (Function1) captured;
                    ErrorMessageScope scope = (ErrorMessageScope) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((Composer) composerArg).changed(scope) ? 2 : changedFlag;
                    }
                    int shouldCompose = (changed & 0x13) != 18 ? 1 : flingDirection;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose != 0 || !composer.getSkipping())) {
                        boolean callbackChanged = composer.changed(onEvent);
                        Object remembered = composer.rememberedValue();
                        if (callbackChanged || remembered == empty) {
                            remembered = new EventForwardLambda(8, onEvent);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onWidgetEvent = (Function1) remembered;
                        Modifier modifier = ErrorMessageScope.scopedModifier(scope, modifierRoot, 7);
                        WidgetRenderer.INSTANCE.render(widget, onWidgetEvent, modifier, composer, 3072, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    // Kind 25 shows a full-width box padded by 8 that holds a reset button.
                    SingleSelectState state = (SingleSelectState) first;
                    Function1 onEvent = (Function1) captured;
                    ErrorMessageScope scope = (ErrorMessageScope) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose || !composer.getSkipping())) {
                        Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierRoot, 1.0F);
                        ((SyrodorSpacing) composer.consume(ThemeDefaults.labelStyle)).getClass();
                        Modifier modifier = Paddings.padding(fullWidth, 8.0F);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int keyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                        // The button is enabled only while a value is selected; a null selection
                        // disables it.
                        boolean enabled = state.getSelectedValue() != null;
                        String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951965, composer, 0);
                        boolean callbackChanged = composer.changed(onEvent);
                        Object remembered = composer.rememberedValue();
                        if (callbackChanged || remembered == empty) {
                            remembered = new ClickCallbackLambda(4, onEvent);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonComposables.resetButton(0, 12, composer, null, null, label,
                                (kotlin.jvm.functions.Function0) remembered, enabled);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 26 to 28 call private helpers instead of inline branches.
            case 26:
                return applyFontSpan(o1, o2, o3);
            case 27:
                return errorMessageContent(o1, o2, o3);
            // The default branch shows a top bar with the scope's title resource, the captured
            // licenses value and a back lambda.
            default:
                {
                    com.google.android.gms.internal.oss_licenses.l1 licenses = (com.google.android.gms.internal.oss_licenses.l1) first;
                    NavigationHost navigation = (NavigationHost) captured;
                    TopBarScope scope = (TopBarScope) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((Composer) composerArg).changed(scope) ? 2 : changedFlag;
                    }
                    int shouldCompose = (changed & 0x13) != 18 ? 1 : flingDirection;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose != 0 || !composer.getSkipping())) {
                        int titleRes = scope.titleRes;
                        Object remembered = composer.rememberedValue();
                        // With no key, the back lambda captures the navigation seen on the first
                        // composition and is kept after that.
                        if (remembered == empty) {
                            remembered = new BackNavigationLambda(navigation, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ResourceHelpers.topBar(titleRes, licenses, (kotlin.jvm.functions.Function0) remembered, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Placing this case after default does not change matching: 28 still reaches
            // providerChipsContent, and only values with no case take the default branch.
            case 28:
                return providerChipsContent(o1, o2, o3);
        }
    }
}
