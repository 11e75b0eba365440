/*
 * Supplies two composable bodies of a transactions overview screen as one Function3, chosen by
 * kind. The scaffold body (any kind other than 0) pads a Column by the scaffold's inner padding
 * and places inside it a new instance of this class with kind 0 and the same fields. The column
 * body draws the tab row, which sends SelectTab actions to onEvent, and below it a pull-to-refresh
 * box whose content, built by tabContent, shows the selected tab's section on that tab's own list
 * state. Pulling sets refreshing to true and sends Retry.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel;
import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState;
import at.syrodor.mytransactions.features.overview.ui.MyTransactionsOverviewComposeScreenKt;
import at.syrodor.mytransactions.features.overview.ui.MyTransactionsOverviewPartsKt;

public final class TabSheetContentLambda implements Function3 {
    // Selects the body run by invoke: 0 renders the column content, otherwise the scaffold content.
    public final int kind;
    /**
     * Screen state read on every column composition for the loading flag and the selected tab,
     * which also decides which list state tabContent uses.
     */
    public final MyTransactionsOverviewState state;
    /**
     * Receives view-model actions; the remembered tab-select and refresh callbacks are rebuilt
     * whenever this instance changes.
     */
    public final Function1 onEvent;
    /**
     * Boolean state that drives the refresh indicator; the pull callback sets it to true.
     */
    public final androidx.compose.runtime.MutableState refreshing;
    /**
     * Only a TabLoaded value makes the refresh box show any content.
     */
    public final TabState tabState;
    /**
     * Used when the selected tab is BUYER, while secondListState serves any other tab, so each tab
     * keeps its own scroll position.
     */
    public final LazyListState firstListState;
    public final LazyListState secondListState;

    public TabSheetContentLambda(MyTransactionsOverviewState myTransactionsOverviewState, Function1 function1, androidx.compose.runtime.MutableState blockState, TabState tabState, LazyListState listState, LazyListState listState2, int i) {
        this.kind = i;
        this.state = myTransactionsOverviewState;
        this.onEvent = function1;
        this.refreshing = blockState;
        this.tabState = tabState;
        this.firstListState = listState;
        this.secondListState = listState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Bits 0 and 4 of the changed flags decide skipping: with changed = 16, 16 & 17 =
                // 16, so a skipping composer skips the group, while 17 or 0 give a result other
                // than 16 and recompose.
                boolean paramsChanged = (iIntValue2 & 17) != 16;
                int i = iIntValue2 & 1;
                Composer composerImpl = composer2;
                if ((paramsChanged || !composerImpl.getSkipping())) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier modifierResolveModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Emits the column's layout node by hand: a new node is created while the
                    // composer is inserting, and otherwise the node already at this slot is
                    // reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    // Each of the four node properties is applied only when inserting or when it
                    // differs from the remembered copy, so unchanged values are not pushed to the
                    // node again on recomposition.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) {
                        composerImpl.updateRememberedValue(measurePolicy);
                        composerImpl.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositionContext)) {
                        composerImpl.updateRememberedValue(compositionContext);
                        composerImpl.apply(compositionContext, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        composerImpl.apply(Integer.valueOf(compositeKeyHash), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), modifierResolveModifier)) {
                        composerImpl.updateRememberedValue(modifierResolveModifier);
                        composerImpl.apply(modifierResolveModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    }
                    MyTransactionsOverviewState myTransactionsOverviewState = this.state;
                    boolean selectedTabLoading = myTransactionsOverviewState.selectedTabLoading;
                    int tabIndex = myTransactionsOverviewState.selectedTab.getTabIndex();
                    Function1 kVar = this.onEvent;
                    boolean zChanged = composerImpl.changed(kVar);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // The tab-select callback is recreated only when onEvent changes or nothing is
                    // stored yet, so transactionTabs gets the same instance across recompositions;
                    // it wraps the tapped index in SelectTab.
                    if (zChanged || objRememberedValue == DefaultsHolder2.DEFAULT_VALUE) {
                        objRememberedValue = (Function1<Integer, Unit>) index -> {
                            kVar.invoke(new MyTransactionsOverviewViewModel.Action.SelectTab(index));
                            return Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    Function1 kVar2 = (Function1) objRememberedValue;
                    ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
                    MyTransactionsOverviewPartsKt.transactionTabs(selectedTabLoading, tabIndex, kVar2, DebugClickCounter.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 8.0f), composerImpl, 0);
                    androidx.compose.runtime.MutableState blockState = this.refreshing;
                    boolean zBooleanValue = ((Boolean) blockState.getValue()).booleanValue();
                    // Keyed on both the refreshing state and onEvent, because the callback
                    // captures both.
                    boolean zChangedInstance = composerImpl.changed(blockState) | composerImpl.changed(kVar);
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (zChangedInstance || objRememberedValue2 == DefaultsHolder2.DEFAULT_VALUE) {
                        // A pull shows the refresh indicator and loads both tabs again.
                        objRememberedValue2 = (Function0<Unit>) () -> {
                            blockState.setValue(Boolean.TRUE);
                            kVar.invoke(MyTransactionsOverviewViewModel.Action.Retry.INSTANCE);
                            return Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    // The refreshing value read above decides whether the indicator shows, and the
                    // content lambda is remembered under a fixed key while capturing the current
                    // state, tab state, onEvent and both list states.
                    ComposeHelpers4.PullToRefreshBox(zBooleanValue, (Function0) objRememberedValue2, androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(398485948, true, tabContent(myTransactionsOverviewState, this.tabState, kVar, this.firstListState, this.secondListState), composerImpl, 54), composerImpl, 3456, 0);
                    // Closes the node opened by startReusableNode; this happens only in the
                    // non-skipped branch, matching where the node was opened.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                androidx.compose.foundation.layout.PaddingValues scaffoldPadding = (androidx.compose.foundation.layout.PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                scaffoldPadding.getClass();
                // When the caller left the padding's change bits (mask 6) unset, they are filled
                // in: 4 if the padding changed since the last composition, 2 if it did not.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(scaffoldPadding) ? 4 : 2;
                }
                // Skips only when (flags & 19) == 18: for example, changed 16 with unchanged
                // padding gives 18 and skips if the composer allows it, while changed padding
                // gives 20, and 20 & 19 = 16 recomposes.
                if (!((iIntValue & 19) != 18 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // The nested kind-0 instance reuses this instance's fields, so both bodies
                    // read the same state, callbacks and list states.
                    androidx.compose.foundation.layout.ColumnKt.Column(androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, scaffoldPadding), Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1812338593, true, new TabSheetContentLambda(this.state, this.onEvent, this.refreshing, this.tabState, this.firstListState, this.secondListState, 0), composer, 54), composer, 0, 0);
                }
                break;
        }
        return unit;
    }

    /**
     * The pull-to-refresh content: the selected tab's section (its filters and list, or its empty
     * state), on the selected tab's list; a tab that has not loaded shows nothing. It is the box's content
     * (PullToRefreshBox hands it its BoxScope).
     */
    private static Function3<androidx.compose.foundation.layout.BoxScope, Composer, Integer, Unit> tabContent(MyTransactionsOverviewState state,
            TabState tabState, Function1 onEvent, LazyListState buyerListState, LazyListState sellerListState) {
        return (box, composer, changed) -> {
            // Same skip rule as the column body: the group is skipped only when bit 4 is set, bit
            // 0 is clear and the composer is skipping.
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else if (tabState instanceof TabLoaded) {
                LazyListState listState = state.selectedTab == MyTransactionsOverviewScreenState.ScreenType.BUYER ? buyerListState : sellerListState;
                MyTransactionsOverviewComposeScreenKt.overviewSection(state.selectedTab, ((TabLoaded) tabState).getContent(), listState, onEvent, composer, 0);
            }
            return Unit.INSTANCE;
        };
    }
}
