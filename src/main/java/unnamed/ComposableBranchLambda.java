/*
 * Draws a screen body from a state holder, choosing one of two screens by the index it was built
 * with: 0 draws the search list and 1 the seller profile. Compose calls invoke with the outer
 * padding, the composer and the change flags. Both cases check the same states in the same order:
 * loading skeleton, error view, empty-result message, then the result list. User actions go to the
 * stored callback. Callbacks for child composables live in the composer's remembered slots and are
 * rebuilt only when their keys change, so the slots must be read in the same order on every
 * composition. errorView serves both cases, and resultList nests inside case 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import at.syrodor.search_list_new.entries.sharedsearchlist.SearchLoadingState;
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileComposeKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.WeakHashMap;

/**
 * A Function3 taking padding, composer and change flags; the constructor sets all fields once, and
 * their runtime types depend on branchIndex.
 */
public final class ComposableBranchLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the case in invoke: 0 for the search list, 1 for the seller profile; any other value
     * draws nothing and returns Unit.
     */
    public final int branchIndex;
    /**
     * Screen state, cast to SearchListState in case 0 and to SellerProfileScreenState in case 1;
     * any other type fails with ClassCastException on the first invocation.
     */
    public final Object primaryArg;
    /**
     * Action sink, a Function1 that receives every view model action the screen raises, such as
     * reload, reset, pagination and widget interactions.
     */
    public final Object callback;
    /**
     * The caller's LazyListState, passed on to the result list in either case.
     */
    public final Object extraArg;

    /**
     * Argument order differs from field order: the state comes first, then the index.
     */
    public ComposableBranchLambda(Object primaryArg, int branchIndex, Object callback, Object extraArg) {
        this.branchIndex = branchIndex;
        this.primaryArg = primaryArg;
        this.callback = callback;
        this.extraArg = extraArg;
    }


    /**
     * Casts the arguments for the selected case and draws its content; it returns Unit on every
     * path, including unknown indexes.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        int branchIndex = this.branchIndex;
        // Factory for layout nodes, used only when the empty-result box is first inserted.
        kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // Value the composer returns from rememberedValue for a slot never written, so a callback
        // is built on the first composition.
        Object emptyMarker = DefaultsHolder2.DEFAULT_VALUE;
        // Change state recorded for padding that differs from the last composition; 2 is recorded
        // when it is the same.
        int changedFlag = 4;
        Modifier.Companion companion = Modifier.Companion;
        boolean z = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object callback = this.callback;
        Object extraArg = this.extraArg;
        Object primaryArg = this.primaryArg;
        // Indexes 0 (the search list) and 1 (the seller profile) have their own cases; the others
        // stand in ComposableBranchLambdaUnused, as nothing that is built builds them.
        switch (branchIndex) {
            case 0: {
                SearchListState searchListScreenState = (SearchListState) primaryArg;
                kotlin.jvm.functions.Function1 kVar = (kotlin.jvm.functions.Function1) callback;
                androidx.compose.foundation.lazy.LazyListState lazyState = (androidx.compose.foundation.lazy.LazyListState) extraArg;
                PaddingValues paddingValues = (PaddingValues) paddingArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Throws NullPointerException at once for null padding, before any group is
                // opened.
                paddingValues.getClass();
                // When the caller left the padding's state bits (mask 6) unset, the lambda
                // compares the padding itself and fills them in: 4 if it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(paddingValues) ? changedFlag : 2;
                }
                // Keeps the bits worth 1, 2 and 16, and the body can be skipped only when they
                // equal exactly 18. Example: flags 18 with a skipping composer skip to the group
                // end, while flags 4 mask to 0 and always draw.
                boolean shouldRun = (intValue & 19) != 18;
                Composer composerImpl = composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    // The checks run in order: loading wins over an error, and an error wins over
                    // an empty list. Example: with both loading and error states set, only the
                    // skeleton shows.
                    SearchLoadingState searchLoadingState = searchListScreenState.getLoadingState();
                    ErrorState2 errorState23 = searchListScreenState.getErrorState();
                    if (searchLoadingState != null) {
                        // Each branch opens a replaceable group under its own key and closes it on
                        // its path, so switching branches replaces the old content instead of
                        // reusing its slots.
                        composerImpl.startReplaceableGroup(1133952544);
                        // (intValue << 3) & 112 moves the padding's three state bits up one
                        // parameter position, because padding is the second argument here.
                        // Example: 4 becomes 32, which the mask 112 keeps.
                        at.syrodor.search_list_new.entries.searchlist.SearchListSectionsKt.showSearchSkeleton(searchListScreenState.getLoadingState(), paddingValues, null, composerImpl, (intValue << 3) & 112);
                        composerImpl.endReplaceGroup();
                    } else if (errorState23 != null) {
                        composerImpl.startReplaceableGroup(792900734);
                        ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
                        Modifier H = androidx.compose.foundation.layout.PaddingKt.padding(DebugClickCounter.padding(companion, 16.0f, 0.0f), paddingValues);
                        // The reload callback is keyed only on the action sink, so while the sink
                        // stays the same the error view receives the same lambda instance.
                        boolean f = composerImpl.changed(kVar);
                        Object M = composerImpl.rememberedValue();
                        if (f || M == emptyMarker) {
                            M = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { kVar.invoke(at.syrodor.search_list_new.entries.searchlist.SearchListViewModel.Action.ReloadClick.INSTANCE); return kotlin.Unit.INSTANCE; };
                            composerImpl.updateRememberedValue(M);
                        }
                        // errorView chooses the offline or the titled error layout.
                        errorView(errorState23, (kotlin.jvm.functions.Function0) M, H, composerImpl);
                        composerImpl.endReplaceGroup();
                    } else if (searchListScreenState.getWidgetPaginationState().getWidgets().isEmpty()) {
                        composerImpl.startReplaceableGroup(793299084);
                        // The empty message sits in a centered box that fills the screen; the
                        // box's layout node is emitted by hand below.
                        Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        androidx.compose.ui.layout.MeasurePolicy c = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        // The key hash, composition locals and materialized modifier are read
                        // before the node opens and written into it below.
                        int hashCode = composerImpl.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier O = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                        // A reusable node must be closed by endNode after its children; here that
                        // is the endNode just before the group closes.
                        composerImpl.startReusableNode();
                        // On first insertion a new layout node is built from the factory; on
                        // recomposition the existing node is reused.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // Each of the four node properties is written only on insertion or when
                        // its remembered copy differs, so an unchanged measure policy, locals map,
                        // key hash or modifier causes no update.
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), c)) { composerImpl.updateRememberedValue(c); composerImpl.apply(c, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(hashCode)); composerImpl.apply(Integer.valueOf(hashCode), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), O)) { composerImpl.updateRememberedValue(O); composerImpl.apply(O, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                        // Headline and body text of the empty message, both from string resources.
                        String s = UiHelpers.getStringResource(composerImpl, 2131953328);
                        String s2 = UiHelpers.getStringResource(composerImpl, 2131953327);
                        // The button title is the reset action's title when both exist; otherwise
                        // the fallback string resource below is used.
                        ResetAllActionState resetAllAction = searchListScreenState.getResetAllAction();
                        String title;
                        if (resetAllAction != null) {
                            title = resetAllAction.getTitle();
                        } else {
                            title = null;
                        }
                        // Both arms open and close a group with distinct keys, so the
                        // stringResource call keeps its own group and switching arms does not
                        // shift the slots that follow.
                        if (title == null) {
                            composerImpl.startReplaceGroup(-1171225849);
                            title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953547, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceableGroup(-1171226996);
                            composerImpl.endReplaceGroup();
                        }
                        // Uses | rather than || so both changed calls always run; each one uses a
                        // slot, and short-circuiting would skip one and misalign every later slot.
                        boolean invalid = composerImpl.changed(kVar) | composerImpl.changedInstance(searchListScreenState);
                        Object M2 = composerImpl.rememberedValue();
                        if (invalid || M2 == emptyMarker) {
                            // The reset callback is built from the state and the sink and is
                            // rebuilt when either key changes.
                            M2 = new ActionLambda(1, searchListScreenState, kVar);
                            composerImpl.updateRememberedValue(M2);
                        }
                        kotlin.jvm.functions.Function0 aVar = (kotlin.jvm.functions.Function0) M2;
                        ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
                        // The message and reset button must be drawn between the node's start and
                        // endNode so they become children of the box.
                        ErrorViews.messageWithAction(composerImpl, androidx.compose.foundation.layout.PaddingKt.padding(DebugClickCounter.padding(companion, 16.0f, 0.0f), paddingValues), s, s2, title, aVar);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(794217118);
                        // The results sit on a surface inside the scaffold's padding.
                        Surfaces.surface(androidx.compose.foundation.layout.PaddingKt.padding(companion, paddingValues), null, 0L, 0L, 0.0f, 0.0f, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-482033716, true, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (boxComposer, boxFlags) -> {
                            Composer boxImpl = (Composer) boxComposer;
                            int boxChanged = (Integer) boxFlags;
                            // The surface content skips only when its low flag bits equal 2 and
                            // the composer is skipping; otherwise it draws the result list.
                            if (!((boxChanged & 3) != 2 || !boxImpl.getSkipping())) {
                                boxImpl.skipToGroupEnd();
                                return kotlin.Unit.INSTANCE;
                            }
                            // resultList returns a new lambda on each call, and invoking it at
                            // once with flags 0 means its own skip check never skips.
                            resultList(searchListScreenState, lazyState, kVar).invoke(boxImpl, 0);
                            return kotlin.Unit.INSTANCE;
                        }, composerImpl, 54), composerImpl, 12582912);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // Skipped, so the slots from the previous composition stay as they are.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Same order of checks as case 0, over SellerProfileScreenState; only the widgets
                // source, loading view, reset action type and list differ.
                SellerProfileScreenState sellerProfileState = (SellerProfileScreenState) primaryArg;
                kotlin.jvm.functions.Function1 kVar = (kotlin.jvm.functions.Function1) callback;
                androidx.compose.foundation.lazy.LazyListState lazyState = (androidx.compose.foundation.lazy.LazyListState) extraArg;
                PaddingValues paddingValues = (PaddingValues) paddingArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                paddingValues.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(paddingValues) ? changedFlag : 2;
                }
                boolean shouldRun = (intValue & 19) != 18;
                Composer composerImpl = composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    SearchLoadingState searchLoadingState = sellerProfileState.getLoadingState();
                    ErrorState2 errorState23 = sellerProfileState.getErrorState();
                    if (searchLoadingState != null) {
                        composerImpl.startReplaceableGroup(285484902);
                        // The seller profile's loading screen receives the same shifted padding
                        // flags as the search skeleton.
                        at.syrodor.search_list_new.entries.sellerprofile.SellerProfileComposeKt.SearchLoadingScreen(sellerProfileState.getLoadingState(), paddingValues, null, composerImpl, (intValue << 3) & 112);
                        composerImpl.endReplaceGroup();
                    } else if (errorState23 != null) {
                        composerImpl.startReplaceableGroup(285645203);
                        ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
                        Modifier H = androidx.compose.foundation.layout.PaddingKt.padding(DebugClickCounter.padding(companion, 16.0f, 0.0f), paddingValues);
                        // As in case 0, the reload callback depends only on the sink.
                        boolean f = composerImpl.changed(kVar);
                        Object M = composerImpl.rememberedValue();
                        if (f || M == emptyMarker) {
                            M = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { kVar.invoke(at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel.Action.ReloadClick.INSTANCE); return kotlin.Unit.INSTANCE; };
                            composerImpl.updateRememberedValue(M);
                        }
                        errorView(errorState23, (kotlin.jvm.functions.Function0) M, H, composerImpl);
                        composerImpl.endReplaceGroup();
                    } else if (sellerProfileState.getSearchResultState().getWidgets().isEmpty()) {
                        composerImpl.startReplaceableGroup(286105274);
                        Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        androidx.compose.ui.layout.MeasurePolicy c = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        int hashCode = composerImpl.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier O = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), c)) { composerImpl.updateRememberedValue(c); composerImpl.apply(c, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(hashCode)); composerImpl.apply(Integer.valueOf(hashCode), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), O)) { composerImpl.updateRememberedValue(O); composerImpl.apply(O, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                        String s = UiHelpers.getStringResource(composerImpl, 2131953328);
                        String s2 = UiHelpers.getStringResource(composerImpl, 2131953327);
                        // The reset action is a SimpleActionModel, whose tagging data goes along
                        // with the reset click.
                        SimpleActionModel resetAllAction = sellerProfileState.getResetAllAction();
                        String title;
                        if (resetAllAction != null) {
                            title = resetAllAction.getTitle();
                        } else {
                            title = null;
                        }
                        if (title == null) {
                            composerImpl.startReplaceGroup(-1752982173);
                            title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953547, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceableGroup(-1752983320);
                            composerImpl.endReplaceGroup();
                        }
                        // Keyed on the sink and the state instance; the lambda reads the reset
                        // action when it is clicked, not when it is composed.
                        boolean invalid = composerImpl.changed(kVar) | composerImpl.changedInstance(sellerProfileState);
                        Object M2 = composerImpl.rememberedValue();
                        if (invalid || M2 == emptyMarker) {
                            M2 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                                SimpleActionModel reset = sellerProfileState.getResetAllAction();
                                // The tagging data is null when the result has no reset action, and
                                // the reset click is still sent.
                                kVar.invoke(new at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel.Action.ResetFilterClick(reset != null ? reset.getTaggingData() : null));
                                return kotlin.Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(M2);
                        }
                        kotlin.jvm.functions.Function0 aVar = (kotlin.jvm.functions.Function0) M2;
                        ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
                        ErrorViews.messageWithAction(composerImpl, androidx.compose.foundation.layout.PaddingKt.padding(DebugClickCounter.padding(companion, 16.0f, 0.0f), paddingValues), s, s2, title, aVar);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(287070397);
                        Surfaces.surface(androidx.compose.foundation.layout.PaddingKt.padding(companion, paddingValues), null, 0L, 0L, 0.0f, 0.0f, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1803680168, true, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (listComposer, listFlags) -> {
                            Composer listImpl = (Composer) listComposer;
                            int flags = (Integer) listFlags;
                            // Draws when the low flag bits differ from 2 or the composer is not
                            // skipping; otherwise the list's group is skipped.
                            if (((flags & 3) != 2 || !listImpl.getSkipping())) {
                                // The seller list receives the search result state, the shared
                                // LazyListState, the unfollow confirmation action and the sink.
                                at.syrodor.search_list_new.entries.sellerprofile.SellerProfileComposeKt.SellerProfileList(sellerProfileState.getSearchResultState(), lazyState, sellerProfileState.getUnfollowConfirmationAction(), kVar, null, listImpl, 512);
                            } else {
                                listImpl.skipToGroupEnd();
                            }
                            return kotlin.Unit.INSTANCE;
                        }, composerImpl, 54), composerImpl, 12582912);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Unknown indexes draw nothing and open no group.
            default:
                return unit;
        }
    }

    /**
     * A list's error with its retry: the offline view for an offline error, else its title and
     * message.
     */
    private static void errorView(ErrorState2 error, kotlin.jvm.functions.Function0 onRetry, Modifier modifier, Composer composer) {
        // Offline errors ignore the title and message; both layouts receive the same modifier and
        // retry callback.
        if (error.isOffline()) {
            ErrorViews.offlineError(0, 0, composer, modifier, null, onRetry);
        } else {
            ErrorViews.errorMessage(0, 0, composer, modifier, error.getTitle(), error.getMessage(), null, onRetry);
        }
    }

    /**
     * The search result list: the pagination state's widgets with its six callbacks, each remembered
     * and rebuilt only when the navigation callback changes.
     */
    private static kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> resultList(SearchListState state, androidx.compose.foundation.lazy.LazyListState lazyGridState, kotlin.jvm.functions.Function1 onNavigateToEcomConnect) {
        // Captures the state, list state and sink; the callbacks remembered inside are what stay
        // stable across compositions.
        return (listComposer, listFlags) -> {
            Composer composer = (Composer) listComposer;
            int flags = (Integer) listFlags;
            // Returns without drawing when the low flag bits equal 2 and the composer is skipping.
            if (!((flags & 3) != 2 || !composer.getSkipping())) {
                composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
            // The pagination state is read once per run and supplies four of the list's arguments.
            var paginationState = state.getWidgetPaginationState();
            Object emptySlot = DefaultsHolder2.DEFAULT_VALUE;
            // The six callbacks take six remembered slots in a row, each checked with its own
            // changed call on the sink; keep their order fixed and never make one conditional, or
            // each would read another's slot.
            Object onboardingSlot = composer.rememberedValue();
            if (composer.changed(onNavigateToEcomConnect) || onboardingSlot == emptySlot) {
                // A pull refreshes the list.
                onboardingSlot = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                    onNavigateToEcomConnect.invoke(at.syrodor.search_list_new.entries.searchlist.SearchListViewModel.Action.PullToRefresh.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(onboardingSlot);
            }
            Object deliverySlot = composer.rememberedValue();
            if (composer.changed(onNavigateToEcomConnect) || deliverySlot == emptySlot) {
                // The list's end loads the next page.
                deliverySlot = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                    onNavigateToEcomConnect.invoke(at.syrodor.search_list_new.entries.searchlist.SearchListViewModel.Action.LoadMore.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(deliverySlot);
            }
            Object widgetActionSlot = composer.rememberedValue();
            if (composer.changed(onNavigateToEcomConnect) || widgetActionSlot == emptySlot) {
                // A widget's interaction goes to the view model as such.
                widgetActionSlot = (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) action -> {
                    onNavigateToEcomConnect.invoke(new at.syrodor.search_list_new.entries.searchlist.SearchListViewModel.Action.SearchListWidgetInteraction((WidgetAction) action));
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(widgetActionSlot);
            }
            Object secondaryActionSlot = composer.rememberedValue();
            if (composer.changed(onNavigateToEcomConnect) || secondaryActionSlot == emptySlot) {
                // The location permission dialog's answer.
                secondaryActionSlot = (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) result -> {
                    onNavigateToEcomConnect.invoke(new at.syrodor.search_list_new.entries.searchlist.SearchListViewModel.Action.SearchLocationPermissionAction((LocationPermissionResult) result));
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(secondaryActionSlot);
            }
            Object reSortSlot = composer.rememberedValue();
            if (composer.changed(onNavigateToEcomConnect) || reSortSlot == emptySlot) {
                // The result header's sorting button opens the sorting menu.
                reSortSlot = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                    onNavigateToEcomConnect.invoke(at.syrodor.search_list_new.entries.searchlist.SearchListViewModel.Action.SortingButtonClick.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(reSortSlot);
            }
            Object widgetShownSlot = composer.rememberedValue();
            if (composer.changed(onNavigateToEcomConnect) || widgetShownSlot == emptySlot) {
                // The list's other actions (the sorting menu's) go to the view model as they are.
                widgetShownSlot = (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) action -> {
                    onNavigateToEcomConnect.invoke(action);
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(widgetShownSlot);
            }
            // The first argument is true whenever the pagination state holds a page loading error,
            // whatever that error is.
            at.syrodor.search_list_new.entries.searchlist.SearchListSectionsKt.showResultList(
                    paginationState.getPageLoadingError() != null, state.isPullToRefreshing(), paginationState.isLoading(),
                    state.getShowLocationPermissionDeniedDialog(), paginationState.getWidgets(), paginationState.getPageWidgetCount(),
                    lazyGridState, state.getSubHeaderState(), (kotlin.jvm.functions.Function0) onboardingSlot,
                    (kotlin.jvm.functions.Function0) deliverySlot, (kotlin.jvm.functions.Function1) widgetActionSlot,
                    (kotlin.jvm.functions.Function1) secondaryActionSlot, (kotlin.jvm.functions.Function0) reSortSlot,
                    (kotlin.jvm.functions.Function1) widgetShownSlot, composer, 16777216);
            return kotlin.Unit.INSTANCE;
        };
    }
}
