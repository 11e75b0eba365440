/*
 * Draws the ad insertion page's top bar as a column node. The toolbar takes its title from the
 * page header, else from the screen's fallback title, and gets a navigation entry and back handler
 * only when flag is set. A padded full-width progress bar follows only when the header carries a
 * progress. Remembered values stay in the composer's slots, so a recomposition reuses them unless
 * the callback or screen state they capture has changed. Each optional part opens and closes its
 * own replace group in both branches, which keeps the group structure balanced.
 */
package unnamed;

import java.util.List;

/**
 * The ad insertion page's top bar content: its toolbar, with the sticky ribbon when the flag is set,
 * and the progress bar.
 */
public final class AdInsertionPageTopBar {
    /**
     * Private so the class only serves its static content method.
     */
    private AdInsertionPageTopBar() {
    }

    public static void content(AdInsertionPageScreenState screenState, boolean flag, kotlin.jvm.functions.Function1 callback, Object composerArg, Object changedArg) {
        float weight = 1.0F;
        VerticalArrangement topArrangement = FlexAlignment.topAlignment;
        UiSupport empty = ComposerCompanion.EMPTY;
        NodeConstructor nodeConstructor = androidx.compose.ui.node.b.S;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        boolean fallback = false;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Low two bits equal to 2 mean no argument changed. shouldExecute uses that and bit 0 to
        // decide whether the body runs or the whole group is skipped below.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            Object semanticsBlock = impl.rememberedValue();
            // The block is created only when the slot is still empty, so the same semantics block
            // survives every recomposition.
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsConfigLambda(19);
                impl.updateRememberedValue(semanticsBlock);
            }
            ComposeModifier semanticsModifier = SemanticsModifiers.semantics(modifierCompanion, false, (kotlin.jvm.functions.Function1) semanticsBlock);
            MeasurePolicyNode columnPolicy = LayoutMeasurePolicy.columnMeasurePolicy(topArrangement, LogUtil.OFFSET_START, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap localValues = impl.currentCompositionLocalMap();
            ComposeModifier materialized = ComposeNodeUtils.materializeModifier(impl, semanticsModifier);
            ComposeConstants.Companion.getClass();
            impl.startReusableNode();
            // A first composition creates the column node, and later passes reuse the existing one
            // before its properties are set.
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater.set(impl, columnPolicy, NodeSetters.setMeasurePolicy);
            ComposeNodeUpdater.set(impl, localValues, NodeSetters.setLocalValues);
            ComposeNodeUpdater.set(impl, keyHash, NodeSetters.setKeyHash);
            ComposeNodeUpdater.commitKeyHash(impl);
            ComposeNodeUpdater.set(impl, materialized, NodeSetters.setModifier);
            AdInsertionPageState pageState = screenState.adInsertionPageState;
            String title;
            // Falls back when no page is loaded or its header has no title; for example, a null
            // page state gives fallbackTitle.
            if (pageState == null || (title = pageState.header.title) == null) {
                title = screenState.fallbackTitle;
            }
            ToolbarNavigation navigation = flag ? new ToolbarNavigation() : null;
            kotlin.jvm.functions.Function0 onNavigate;
            if (flag) {
                impl.startReplaceGroup(119111069);
                boolean callbackChanged = impl.changed(callback);
                Object navigateAction = impl.rememberedValue();
                // The back action wraps callback and is rebuilt only when callback differs from
                // the remembered one or the slot is empty.
                if (callbackChanged || navigateAction == empty) {
                    navigateAction = new CallbackAction(2, callback);
                    impl.updateRememberedValue(navigateAction);
                }
                onNavigate = (kotlin.jvm.functions.Function0) navigateAction;
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(119192102);
                impl.endGroup(false);
                onNavigate = null;
            }
            List items = screenState.items;
            // The non-short-circuit | runs both change checks on every pass, even when the first
            // already reports a change.
            boolean selectionChanged = impl.changed(callback) | impl.changedInstance(screenState);
            Object onSelect = impl.rememberedValue();
            if (selectionChanged || onSelect == empty) {
                onSelect = new ItemSelectionLambda(5, callback, screenState);
                impl.updateRememberedValue(onSelect);
            }
            TopBarComposables.TopBar(title, null, navigation, onNavigate, items, (kotlin.jvm.functions.Function1) onSelect, null, impl, 0, 66);
            AdInsertionPageState progressState = screenState.adInsertionPageState;
            Number progress;
            if (progressState != null) {
                progress = progressState.header.progress;
            } else {
                progress = null;
            }
            // No progress yields an empty group. A progress of 0.5 becomes 0.5f and draws a
            // full-width bar padded 16 horizontally and 8 vertically.
            if (progress == null) {
                impl.startReplaceGroup(120640794);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(120640795);
                float progressValue = progress.floatValue();
                ComposeModifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                CompositionLocalKey spacingKey = ThemeDefaults.labelStyle;
                ((ThemeSpacing) impl.consume(spacingKey)).getClass();
                ((ThemeSpacing) impl.consume(spacingKey)).getClass();
                ProgressComposables.ProgressBar(progressValue, DebugClickCounter.paddingHorizontalVertical(fullWidth, 16.0F, 8.0F), impl, 0);
                impl.endGroup(false);
            }
            // Closes the column node opened by startReusableNode.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        return;
    }
}
