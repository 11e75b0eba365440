/*
 * Draws the transactions overview. composeScreen picks the selected tab's state, relaunches a
 * refresh effect when that tab's loading flag changes, and lays out a scaffold with a top bar and
 * tab content. overviewSection stacks an optional filter header in a column, above either an
 * empty-state block from screenTypeContent or a paged list from transactionList. User input leaves
 * these functions as action objects passed to onAction or onItemClick; reset, item-click and
 * load-more actions carry the tab's screen type. Each function folds its argument changes into a
 * dirty bit mask, skips when nothing changed, remembers lambdas keyed on the relevant bits, and
 * registers a restart lambda that calls it again.
 */
package at.syrodor.mytransactions.features.overview.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import at.syrodor.convenience.platform.compose.LazyListPaginationKt;
import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState;

import java.util.List;


import unnamed.BlockingRunner;
import unnamed.ComposeHelpers3;
import unnamed.ComposeLambdaWrapper4;
import unnamed.ConversationViewModel2;
import unnamed.DefaultsHolder2;
import unnamed.EmptyTransactionsState;
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel;
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel.Action.ListItemClick;
import unnamed.MyTransactionsOverviewState;
import unnamed.NoMatchingTransactions;
import unnamed.NoTransactionsState;
import unnamed.ScaffoldLayout;
import unnamed.TabContent;
import unnamed.TabSheetContentLambda;
import unnamed.TabState;
import unnamed.ThrowHelper;
import at.syrodor.models.mytransactions.TransactionsSummary;

public abstract class MyTransactionsOverviewComposeScreenKt {

    /**
     * Chooses the empty-state content for one tab. With a status filter active it offers a reset
     * of that tab's filter; otherwise it shows a no-transactions state whose action depends on the
     * screen type.
     */
    public static final void screenTypeContent(MyTransactionsOverviewScreenState.ScreenType screenType,
            boolean isFilterActive, kotlin.jvm.functions.Function1 onAction, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1426317393);
        // The screen type is compared by ordinal, so only a different enum constant marks its slot
        // as changed (4).
        int dirty = (composerImpl.changed(screenType.ordinal()) ? 4 : 2) | changed
                | (composerImpl.changed(isFilterActive) ? 32 : 16);
        // onAction's slot is checked only when the caller sent no bits for it. overviewSection
        // forwards its own onAction bits here, so a changed onAction arrives as 256 and is not
        // checked again.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 256 : 128;
        }
        // The body runs unless all three slots read unchanged (2+16+128 = 146) and skipping is
        // allowed.
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            EmptyTransactionsState emptyState;
            if (isFilterActive) {
                // Each branch opens a replace group with its own key, so when the filter or the
                // screen type flips, a lambda remembered by one branch is not reused by another.
                composerImpl.startReplaceGroup(-596440898);
                // The reset lambda captures both screenType and onAction, so a change in either
                // slot (4 or 256) rebuilds it; the other two lambdas capture only onAction.
                int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object remembered = composerImpl.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                        onAction.invoke(new MyTransactionsOverviewViewModel.Action.ResetFilter(screenType));
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                emptyState = new NoMatchingTransactions(action);
                composerImpl.endReplaceGroup();
            } else if (screenType == MyTransactionsOverviewScreenState.ScreenType.BUYER) {
                composerImpl.startReplaceGroup(-596435453);
                int invalid = (dirty & 0x380) == 256 ? 1 : 0;
                Object remembered = composerImpl.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    // A buyer without transactions is offered the ads that can be bought.
                    remembered = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                        onAction.invoke(MyTransactionsOverviewViewModel.Action.GoToAllAdsClick.INSTANCE);
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                emptyState = new NoTransactionsState(action);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-596431452);
                int invalid = (dirty & 0x380) == 256 ? 1 : 0;
                Object remembered = composerImpl.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    // A seller without transactions is offered to create an ad.
                    remembered = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                        onAction.invoke(MyTransactionsOverviewViewModel.Action.CreateNewAdClick.INSTANCE);
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                emptyState = new NoTransactionsState(action);
                composerImpl.endReplaceGroup();
            }
            // The screen type is tested twice: the branches above pick the action, and this switch
            // picks the layout. A filtered seller tab therefore shows the seller layout with the
            // reset action.
            switch (screenType) {
                case BUYER:
                    composerImpl.startReplaceGroup(-596427081);
                    MyTransactionsOverviewPartsKt.buyerEmptyState(emptyState, null, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                case SELLER:
                    composerImpl.startReplaceGroup(-596424840);
                    MyTransactionsOverviewPartsKt.sellerEmptyState(emptyState, null, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The restart lambda keeps the caller's original flags and adds the force bit (changed |
        // 1), so the restarted call runs its body instead of skipping.
        if (scope != null) {
            final var restartScreenType = screenType;
            final var restartIsFilterActive = isFilterActive;
            final var restartOnAction = onAction;
            final int restartChanged = changed;
            scope.updateScope((kotlin.jvm.functions.Function2) (recomposer, forced) -> {
                screenTypeContent(restartScreenType, restartIsFilterActive, restartOnAction, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the scaffold for the selected tab and keeps a saveable snackbar flag that the refresh
     * effect and the tab content share.
     */
    public static final void composeScreen(MyTransactionsOverviewState state, androidx.compose.foundation.lazy.LazyListState adListState,
            androidx.compose.foundation.lazy.LazyListState transactionsListState, kotlin.jvm.functions.Function1 onItemClick, Modifier modifier,
            Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1858898709);
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed | (composerImpl.changed(adListState) ? 32 : 16)
                | (composerImpl.changed(transactionsListState) ? 256 : 128);
        // 0xc00 is the onItemClick slot, which is checked only when the caller left it unset.
        // The modifier slot is compared like the others, so a new modifier triggers
        // recomposition.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024) : dirty)
                | (composerImpl.changed(modifier) ? 16384 : 8192);
        Modifier usedModifier;
        if (((dirtyAll & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            Object[] inputs = new Object[0];
            Object initializer = composerImpl.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            // The initializer is stored on the first composition only, with no key checked; it
            // creates a Boolean state that starts as false.
            if (initializer == empty) {
                initializer = (kotlin.jvm.functions.Function0) () -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                        androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(initializer);
            }
            androidx.compose.runtime.MutableState snackbarShown = (androidx.compose.runtime.MutableState) BlockingRunner.rememberSaveable(inputs,
                    (kotlin.jvm.functions.Function0) initializer, composerImpl, 48);
            MyTransactionsOverviewScreenState.ScreenType screenType = state.selectedTab;
            TabState tabState;
            // selectedTab decides whether the buyer or the seller tab state feeds the content.
            switch (screenType) {
                case BUYER:
                    tabState = state.buyerTabState;
                    break;
                case SELLER:
                    tabState = state.sellerTabState;
                    break;
                default:
                    ThrowHelper.throwNoWhenBranchMatched();
                    return;
            }
            boolean isLoading = state.selectedTabLoading;
            Boolean effectKey = isLoading;
            // The effect body is rebuilt when the loading flag or the snackbar state changes, but
            // LaunchedEffect relaunches only when its key, the loading flag, changes. For example,
            // loading going from true to false relaunches it with the rebuilt body.
            boolean effectInvalid = composerImpl.changed(isLoading) | composerImpl.changed(snackbarShown);
            Object effect = composerImpl.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = ComposeScreenRefreshKt.refreshEffect(isLoading, snackbarShown);
                composerImpl.updateRememberedValue(effect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(effectKey, (kotlin.jvm.functions.Function2) effect, composerImpl, 0);
            // The top bar and the content are remembered composable lambdas with fixed keys;
            // passing true marks them as tracked so they follow changes in the values they
            // capture.
            androidx.compose.runtime.internal.ComposableLambda topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1973344601, true, MyTransactionsOverviewPartsKt.overviewTopBar(onItemClick), composerImpl, 54);
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1145305020, true, new TabSheetContentLambda(state, onItemClick, snackbarShown, tabState, adListState,
                            transactionsListState, 1), composerImpl, 54);
            // The scaffold flags use ((dirtyAll >> 12) & 14), which moves the modifier's bits 13
            // to 15 into the scaffold's first slot, so a changed modifier (16384) arrives there as
            // 4.
            Modifier defaultModifier = modifier;
            // The scaffold uses the modifier passed in, and that same value is stored for
            // restarts.
            ScaffoldLayout.scaffold(defaultModifier, (kotlin.jvm.functions.Function2) topBar, null, null, null, 0, 0L, 0L, null, (kotlin.jvm.functions.Function3) content, composerImpl,
                    805306416 | ((dirtyAll >> 12) & 14), 252);
            usedModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final var restartState = state;
            final var restartAdListState = adListState;
            final var restartTransactionsListState = transactionsListState;
            final var restartOnItemClick = onItemClick;
            final var restartModifier = usedModifier;
            // The caller's flags, not the computed dirty mask, are kept, so a restart checks every
            // argument again.
            final int restartChanged = changed;
            scope.updateScope((kotlin.jvm.functions.Function2) (recomposer, forced) -> {
                composeScreen(restartState, restartAdListState, restartTransactionsListState, restartOnItemClick, restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows one tab's transactions as a lazy list that loads further pages through a pagination
     * effect. The item content is rebuilt only when one of its captured values changes.
     */
    public static final void transactionList(List transactions, ConversationViewModel2 pagingState,
            androidx.compose.foundation.lazy.LazyListState listState, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function0 onLoadMore,
            TransactionsSummary transactionsSummary, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-2061221216);
        int dirty = changed | (composerImpl.changed(transactions) ? 4 : 2)
                | (composerImpl.changedInstance(pagingState) ? 32 : 16) | (composerImpl.changed(listState) ? 256 : 128)
                | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onLoadMore) ? 16384 : 8192);
        // transactionsSummary takes a sixth slot at bit 16, so 131072 means changed and 65536
        // unchanged; the skip pattern below, 74898, is all six slots unchanged.
        int dirtyAll = (composerImpl.changedInstance(transactionsSummary) ? 131072 : 65536) | dirty;
        if (((0x12493 & dirtyAll) != 74898 || !composerImpl.getSkipping())) {
            // Shifting by 6 moves listState's bits (0x380) down to 0xe and onLoadMore's bits
            // (0xe000) down to 0x380 for the pagination effect; 0x30 sets both low bits of one
            // more slot.
            int shifted = dirtyAll >> 6;
            // Requests the next page when the list is scrolled near its end.
            LazyListPaginationKt.LazyListPaginationEffect(10, shifted & 0x380 | (shifted & 0xe | 0x30), composerImpl, listState,
                    onLoadMore);
            // The items lambda captures five arguments (summary, transactions, paging state and
            // both callbacks) and is rebuilt when any of them reports changed; listState is left
            // out because only the list wrapper uses it.
            boolean invalid = composerImpl.changedInstance(transactionsSummary) | (dirtyAll & 0xe) == 4
                    | (dirtyAll & 0x1c00) == 2048
                    | ((dirtyAll & 0x70) == 32 || composerImpl.changedInstance(pagingState))
                    | (0xe000 & dirtyAll) == 16384;
            Object itemsContent = composerImpl.rememberedValue();
            if (invalid || itemsContent == DefaultsHolder2.DEFAULT_VALUE) {
                kotlin.jvm.functions.Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> action = listScope -> {
                    MyTransactionsListItemsKt.transactionsListItems(transactionsSummary, transactions, pagingState, onItemClick, onLoadMore, listScope);
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(action);
                itemsContent = action;
            }
            // dirtyAll >> 3 & 0x70 moves listState's slot (bits 7 to 9) into the wrapper's second
            // slot, which matches its position as the second argument. The mask 509 marks
            // arguments 0 and 2 through 8 as defaulted, leaving only the list state and the
            // content lambda.
            ComposeHelpers3.LazyListWrapper(null, listState, null, false, null, null, null, false, null,
                    (kotlin.jvm.functions.Function1) itemsContent, composerImpl, dirtyAll >> 3 & 0x70, 509);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The restart wrapper is given the same six arguments and the caller's original flags.
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper4(transactions, pagingState, listState, onItemClick, onLoadMore,
                    transactionsSummary, changed, 8));
        }
    }

    /**
     * Lays out one tab in a column: a filter header when the tab has filters, then either the
     * empty state or the transaction list.
     */
    public static final void overviewSection(MyTransactionsOverviewScreenState.ScreenType screenType,
            TabContent tabContent, androidx.compose.foundation.lazy.LazyListState listState, kotlin.jvm.functions.Function1 onAction, Composer composer,
            int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1483660543);
        int dirty = changed | (composerImpl.changed(screenType.ordinal()) ? 4 : 2)
                | (composerImpl.changedInstance(tabContent) ? 32 : 16) | (composerImpl.changed(listState) ? 256 : 128)
                | (composerImpl.changedInstance(onAction) ? 2048 : 1024);
        // 1170 (2+16+128+1024) means all four slots are unchanged; any changed slot or the force
        // bit makes the body run.
        if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            // The column is laid out inline: its node is created on insertion and reused
            // afterwards. Each node property below is applied only on insertion or when it differs
            // from the value stored last time.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), modifier)) { composerImpl.updateRememberedValue(modifier); composerImpl.apply(modifier, ComposeUiNode.Companion.getSetModifier()); }
            boolean showFilters = tabContent.getHasFilters();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            if (showFilters) {
                composerImpl.startReplaceGroup(-423975091);
                String firstFilterValue = tabContent.getSelectedYearFilterLabel();
                List firstFilterOptions = tabContent.getYearFilterMenuItems();
                String secondFilterValue = tabContent.getSelectedStatusFilterLabel();
                List secondFilterOptions = tabContent.getStatusFilterMenuItems();
                // Only onAction's slot (2048) matters here, because the stored value is onAction
                // itself, passed on as the filter callback.
                int invalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object onFilterChange = composerImpl.rememberedValue();
                if (invalid != 0 || onFilterChange == empty) {
                    // A chosen filter sends its menu item's action.
                    onFilterChange = onAction;
                    composerImpl.updateRememberedValue(onFilterChange);
                }
                MyTransactionsOverviewPartsKt.filterHeader(firstFilterValue, firstFilterOptions, secondFilterValue,
                        secondFilterOptions, (kotlin.jvm.functions.Function1) onFilterChange, null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group with its own key stands in for the header, so showing or hiding
                // the header swaps one group instead of shifting the slots read after it.
                composerImpl.startReplaceGroup(-423596457);
                composerImpl.endReplaceGroup();
            }
            // An empty list, even one emptied by a filter, goes to screenTypeContent, which
            // receives isStatusFilterActive to choose the reset action.
            if (tabContent.getTransactions().isEmpty()) {
                composerImpl.startReplaceGroup(-423544749);
                // dirty >> 3 & 0x380 moves onAction's bits (0x1c00) into screenTypeContent's third
                // slot, and dirty & 0xe keeps screenType's bits. isFilterActive is sent with no
                // bits, so screenTypeContent compares it itself.
                screenTypeContent(screenType, tabContent.isStatusFilterActive(), onAction, composerImpl,
                        dirty >> 3 & 0x380 | dirty & 0xe);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-423336336);
                List transactions = tabContent.getTransactions();
                ConversationViewModel2 pagingState = tabContent.getPaginationState();
                int actionBits = dirty & 0x1c00;
                int typeBits = dirty & 0xe;
                // Both the click and the load-more lambdas capture screenType and onAction, so
                // each is rebuilt when either slot reads changed (4 or 2048).
                int itemClickInvalid = (actionBits == 2048 ? 1 : 0) | (typeBits == 4 ? 1 : 0);
                Object itemClick = composerImpl.rememberedValue();
                if (itemClickInvalid != 0 || itemClick == empty) {
                    MyTransactionsOverviewScreenState.ScreenType itemScreenType = screenType;
                    kotlin.jvm.functions.Function1 itemAction = onAction;
                    // The list reports an ad id, which is cast to String and sent as ListItemClick
                    // together with this tab's screen type.
                    itemClick = (kotlin.jvm.functions.Function1<Object, Object>) adId -> {
                        itemAction.invoke(new ListItemClick(itemScreenType, (String) adId));
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(itemClick);
                }
                kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) itemClick;
                int loadMoreInvalid = (typeBits == 4 ? 1 : 0) | (actionBits == 2048 ? 1 : 0);
                Object loadMore = composerImpl.rememberedValue();
                if (loadMoreInvalid != 0 || loadMore == empty) {
                    loadMore = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                        onAction.invoke(new MyTransactionsOverviewViewModel.Action.LoadMore(screenType));
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(loadMore);
                }
                // dirty & 0x380 forwards listState's bits, which sit in the third slot in both
                // functions, and 0x40 sets the upper bit of the paging-state slot; transactionList
                // compares the other arguments itself.
                transactionList(transactions, pagingState, listState, onItemClick, (kotlin.jvm.functions.Function0) loadMore,
                        tabContent.getTransactionsSummary(), composerImpl, 0x40 | dirty & 0x380);
                composerImpl.endReplaceGroup();
            }
            // endNode closes the column node opened by startReusableNode, after the header and the
            // body have been emitted.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The restart lambda re-passes the same four arguments and adds the force bit to the
        // caller's flags.
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                overviewSection(screenType, tabContent, listState, onAction, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
