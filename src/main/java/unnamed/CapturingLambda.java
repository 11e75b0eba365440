/*
 * Holds up to six captured values and runs one of two composable bodies, selected by kind, each
 * time it is invoked with three arguments. Kind 0 treats the first argument as padding and emits a
 * column: a pointer-input tap handler, the item's text, an optional media preview, and then either
 * a details card or a lazy list. Every other kind sets up a disposable effect keyed on arg1,
 * removes duplicate banners from arg4, wraps the arg5 entry once per remaining banner, and renders
 * the result. Both bodies use the Compose $changed bits in the third argument to decide whether to
 * skip. Both cache their lambdas in composer slots and rebuild a cached lambda only when its
 * inputs change or its slot is still empty.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;

public final class CapturingLambda implements kotlin.jvm.functions.Function3 {

    /**
     * Selects the body in invoke: 0 runs the padded content body, and any other value runs the
     * banner body.
     */
    public final int kind;
    /**
     * The captured inputs are cast in invoke to types that depend on kind, and both bodies read
     * all six.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    public CapturingLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        super();
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.arg4 = fifth;
        this.arg5 = sixth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Sentinel that rememberedValue returns for an empty slot; each cached lambda below is
        // created when it sees this value.
        EmptyMarker defaultValue = DefaultsHolder2.DEFAULT_VALUE;

        switch (kind) {
            case 0: {
                FocusManagerHandle focusManager = (FocusManagerHandle) this.arg0;
                KeyboardControllerHandle keyboardController = (KeyboardControllerHandle) this.arg1;
                ContentItem item = (ContentItem) this.arg2;
                ContentActions actions = (ContentActions) this.arg3;
                androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) this.arg4;
                kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) this.arg5;
                PaddingValuesProvider innerPadding = (PaddingValuesProvider) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // A null padding fails here with a NullPointerException.
                innerPadding.getClass();
                // If the caller left bits 1 and 2 unset, the composer is asked about the padding:
                // 4 means it changed and 2 means it stayed the same.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(innerPadding) ? 4 : 2;
                }
                // The mask 0x13 keeps bits 0, 1 and 4, and the body may skip only when these equal
                // 18 (bits 1 and 4 set, bit 0 clear). For example, changed = 18 can skip, while
                // changed = 4 always runs.
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    ComposeModifier paddedModifier = DebugClickCounter.padding(modifierCompanion, innerPadding);
                    CompositionLocalKey spacingKey = ThemeDefaults.LOCAL_SPACING;
                    ((AppSpacing) composerImpl.consume(spacingKey)).getClass();
                    ComposeModifier contentModifier = DebugClickCounter.paddingSymmetric(paddedModifier, 16.0F, 0.0F, 2);
                    // The tap handler is rebuilt whenever the focus manager instance or the
                    // keyboard controller changes.
                    boolean tapInvalid = composerImpl.changedInstance(focusManager) | composerImpl.changed(keyboardController);
                    Object tapHandler = composerImpl.rememberedValue();
                    if (tapInvalid || tapHandler == defaultValue) {
                        tapHandler = new TapToDismissHandler(focusManager, keyboardController, 0);
                        composerImpl.updateRememberedValue(tapHandler);
                    }
                    // The key is the constant Unit, so only the remembered handler can differ
                    // between compositions.
                    ComposeModifier columnModifier = PointerInputModifiers.pointerInput(contentModifier, unit, (PointerInputEventHandler) tapHandler);
                    MeasurePolicyHandle measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMapHandle localMap = composerImpl.currentCompositionLocalMap();
                    ComposeModifier materializedModifier = ComposedModifiers.materializeModifier(composerImpl, columnModifier);
                    ComposeUiNodeHolder.COMPANION.getClass();
                    // This opens the column's node group, which the endGroup(true) at the end of
                    // the body closes; everything emitted between the two is a child of this node.
                    composerImpl.startReusableNode();
                    // On first insertion a new node is created from the factory, and on
                    // recomposition the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(androidx.compose.ui.node.b.S);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are pushed onto the node
                    // in this order before any child content is emitted.
                    NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP);
                    NodeUpdater.set(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
                    NodeUpdater.applyKeyHash(composerImpl);
                    NodeUpdater.set(composerImpl, materializedModifier, NodeSetters.SET_MODIFIER);
                    ComposeModifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                    ((AppSpacing) composerImpl.consume(spacingKey)).getClass();
                    ComposeModifier textPadding = DebugClickCounter.paddingSymmetric(fullWidth, 0.0F, 8.0F, 1);
                    Object semanticsLambda = composerImpl.rememberedValue();
                    if (semanticsLambda == defaultValue) {
                        // This lambda takes no inputs, so it is created only once per slot.
                        semanticsLambda = new SemanticsLambda(18);
                        composerImpl.updateRememberedValue(semanticsLambda);
                    }
                    ComposeModifier textModifier = SemanticsModifiers.semantics(textPadding, false, (kotlin.jvm.functions.Function1) semanticsLambda);
                    String text = item.text;
                    ContentDetails details = item.details;
                    // The text is drawn in the theme's primary text color with the body
                    // typography; the trailing integers are passed through unchanged as flag
                    // arguments.
                    TextComposables.text(text, textModifier, ((AppColors) composerImpl.consume(ColorLocals.LOCAL_COLORS)).palette.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                            ((AppTypography) composerImpl.consume(ThemeDefaults.LOCAL_TYPOGRAPHY)).body, composerImpl, 0, 24960, 110584);
                    // An empty replace group still marks the null case, so a change between null
                    // and non-null details swaps groups instead of misaligning slots.
                    if (details == null) {
                        composerImpl.startReplaceGroup(1479639666);
                        composerImpl.endGroup(false);
                    } else {
                        // Each branch uses its own group key so that the branches never reuse each
                        // other's slots.
                        composerImpl.startReplaceGroup(1479639667);
                        ((AppSpacing) composerImpl.consume(spacingKey)).getClass();
                        ComposeModifier previewModifier = DebugClickCounter.paddingSymmetric(modifierCompanion, 0.0F, 8.0F, 1);
                        DetailViews.mediaPreview(details.media, actions, previewModifier, null, null, null, null, null, composerImpl, 0, 1016);
                        composerImpl.endGroup(false);
                    }
                    // The details card appears only when showDetails is set and details exist;
                    // every other case shows the lazy list.
                    if (item.showDetails && details != null) {
                        composerImpl.startReplaceGroup(1480004506);
                        String title = details.title;
                        String subtitle = details.subtitle;
                        String description = details.description;
                        // The open callback is rebuilt only when the actions object changes.
                        boolean actionsChanged = composerImpl.changed(actions);
                        Object onOpen = composerImpl.rememberedValue();
                        if (actionsChanged || onOpen == defaultValue) {
                            onOpen = new ContentActionLambda(actions, 0);
                            composerImpl.updateRememberedValue(onOpen);
                        }
                        DetailCards.detailsCard(title, subtitle, description, (kotlin.jvm.functions.Function0) onOpen, SizeModifiers.FILL_MAX_WIDTH, 0, null, false, composerImpl, 24576, 224);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1480440738);
                        // The semantics block is tied to the item instance and rebuilt when a
                        // different item arrives.
                        boolean itemChanged = composerImpl.changedInstance(item);
                        Object semanticsBlock = composerImpl.rememberedValue();
                        if (itemChanged || semanticsBlock == defaultValue) {
                            semanticsBlock = new ItemLambda(item, 5);
                            composerImpl.updateRememberedValue(semanticsBlock);
                        }
                        ComposeModifier listModifier = SemanticsModifiers.semantics(modifierCompanion, false, (kotlin.jvm.functions.Function1) semanticsBlock);
                        // The list content depends on both the item and onAction, so a change to
                        // either rebuilds it.
                        boolean contentInvalid = composerImpl.changedInstance(item) | composerImpl.changed(onAction);
                        Object listContent = composerImpl.rememberedValue();
                        if (contentInvalid || listContent == defaultValue) {
                            listContent = new ItemCallbackLambda(3, item, onAction);
                            composerImpl.updateRememberedValue(listContent);
                        }
                        ListComposables.lazyList(listModifier, listState, null, false, null, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composerImpl,
                                0, 508);
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(true);
                } else {
                    // The previous output is kept when the body is skipped.
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Set directTracks = (Set) this.arg0;
                Set bookedTracks = (Set) this.arg2;
                BlockState optionsState = (BlockState) (this.arg3);
                List pufBanners = (List) (this.arg4);
                ConfigEntry entry = (ConfigEntry) this.arg5;
                ComposerImpl composerImpl = (ComposerImpl) second;
                int changed = ((Integer) third).intValue();

                // This body masks with 0x11 (bits 0 and 4) and may skip only when the result is
                // 16.
                if (composerImpl.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                    boolean flag;
                    // The effect lambda is rebuilt when any of directTracks, arg1, bookedTracks or
                    // optionsState changes.
                    flag = composerImpl.changedInstance((Object) directTracks);
                    Object key = arg1;
                    flag |= composerImpl.changedInstance(key);
                    flag |= composerImpl.changedInstance((Object) (bookedTracks));
                    flag |= composerImpl.changed((Object) (optionsState));
                    Object value = composerImpl.rememberedValue();

                    if (flag || value == defaultValue) {
                        TrackEffectLambda effect = new TrackEffectLambda(directTracks, key, bookedTracks, optionsState, 9);
                        composerImpl.updateRememberedValue((Object) effect);
                        value = effect;
                    }

                    // The effect is keyed on arg1, so a new key disposes the old effect and starts
                    // the current lambda.
                    KeyboardUtils.disposableEffect(key, (kotlin.jvm.functions.Function1) value, composerImpl);
                    composerImpl.startReplaceGroup(358947325);
                    Object banners = pufBanners;
                    // Drops duplicate banners while keeping their first order.
                    if (banners instanceof RandomAccess) {
                        // Both the set and the result list are presized to the input size, which
                        // is the upper bound after deduplication.
                        SeenSet seen = new SeenSet(((List) banners).size());
                        ArrayList distinct = new ArrayList(((List) banners).size());
                        int index = 0;
                        for (int size = ((List) banners).size(); index < size; index++) {
                            Object element = ((List) banners).get(index);
                            if (seen.add(element)) {
                                distinct.add(element);
                            }
                        }
                        banners = (List) distinct;
                    } else {
                        // Lists without random access go through u.G0 instead of the indexed loop.
                        banners = kotlin.collections.u.G0((Iterable) banners);
                    }

                    // With no banners, the original arg5 entry is rendered unchanged.
                    if (!((List) banners).isEmpty()) {
                        // The iterator starts past the last element so that the loop walks the
                        // list backwards.
                        ListIterator listIterator = ((List) banners).listIterator(((List) banners).size());

                        while (listIterator.hasPrevious()) {
                            ContentSlot contentslot = (ContentSlot) listIterator.previous();
                            // Each pass wraps the current entry together with a lambda for this
                            // slot. For banners [A, B], B wraps the original entry first and A
                            // then wraps that result, so A's entry ends up outermost.
                            entry = new ConfigEntry(entry, ComposableLambdas.rememberComposableLambda(-330823412, new ComposeSwitchLambda(13, contentslot, entry), composerImpl));
                        }
                    }

                    // The banner group closes before the final entry renders, so the render call
                    // sits outside it.
                    composerImpl.endGroup(false);
                    entry.render(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
