/*
 * Composable functions for the seller profile screen, written directly against the Compose
 * runtime's restart groups, replace groups, remembered slots and layout nodes.
 * SellerProfileComposeScreen builds a scaffold whose top bar, snackbar and floating button come
 * from topBar, a SnackbarHost and searchAgentButton. It also launches a scroll collector on the
 * list and shows a location permission banner when the state asks for one. SellerProfileList shows
 * paged widgets plus an unfollow confirmation dialog. SearchLoadingScreen stacks caption, header
 * and footer placeholders above SearchLoadingSkeleton, which picks placeholders by skeleton type.
 * Each action built here is wrapped as a SellerProfileViewModel.Action and sent through the
 * function's one Function1 callback.
 */
package at.syrodor.search_list_new.entries.sellerprofile;

import unnamed.BackgroundModifiers;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;

import at.syrodor.search_list_new.entries.sharedsearchlist.SearchLoadingState;
import at.syrodor.widgets.ui.renderer.WidgetUiAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AppTheme2;
import unnamed.ColorResolver;
import unnamed.ComposableBranchLambda;
import unnamed.ComposeHelpers3;
import unnamed.ComposeHelpers4;
import unnamed.ComposeNodeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ConfirmDialogUtils;
import unnamed.DefaultsHolder2;
import unnamed.EmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.LazyListExtensions;
import androidx.compose.ui.Modifier;
import unnamed.PaddingFactory;
import unnamed.ResultGridComposables;
import unnamed.SellerProfileCaption;
import unnamed.SellerProfileFooter;
import unnamed.SellerProfileHeader;
import unnamed.SemanticsTags;
import unnamed.SidedWindowInsets;
import unnamed.UiHelpers;
import unnamed.ViewUtils4;
import unnamed.ViewUtils5;
import unnamed.AppBars;
import unnamed.BannerComposables;
import unnamed.ComposeUtils;
import unnamed.IconButtonContent;
import unnamed.LazyColumnSectionBuilder;
import unnamed.LocationPermissionResult;
import unnamed.PaddingModifiers;
import unnamed.SellerProfileComposables;
import unnamed.SellerProfileScreenState;
import unnamed.Titled;
import unnamed.ToolbarNavigation;
import unnamed.WidgetAction;
import unnamed.WidgetPaginationState;
import unnamed.ScrollInfo;

/**
 * Holds only static composables with no fields, so all data arrives as parameters and remembered
 * slots.
 */
public abstract class SellerProfileComposeKt {

    /**
     * Draws a fixed number of placeholders chosen by the state's skeleton type, each set inside
     * its own replace group.
     */
    public static final void SearchLoadingSkeleton(SearchLoadingState searchLoadingState, androidx.compose.ui.Modifier composeModifier, Composer composer, int flags) {
        androidx.compose.runtime.Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1908027966);
        // Flag bit 8 chooses whether the state is compared by equals (changed) or by identity
        // (changedInstance). The result sets 4 or 2 in bits 1–2, and 0x30 is always added for the
        // modifier slot. For example, flags 0 with an unchanged state give 2 | 0x30 = 0x32.
        int dirty = ((flags & 6) == 0 ? (((flags & 8) == 0 ? composerImpl.changed(searchLoadingState) : composerImpl.changedInstance(searchLoadingState)) ? 4 : 2) | flags : flags) | 0x30;
        // 0x13 covers bit 0 and the low bits of both argument slots. 0x32 & 0x13 = 0x12 = 18, so
        // that case may skip. A changed state (0x34) gives 0x10, and the body runs.
        if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
            SearchLoadingState.SkeletonType skeletonType = searchLoadingState.skeletonType;
            int ordinal = skeletonType.ordinal();
            androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Each ordinal case opens a replace group with its own key, so switching the skeleton
            // type discards the old placeholders instead of reusing their slots.
            switch (ordinal) {
                case 0:
                    composerImpl.startReplaceGroup(1831212154);
                    for (int index = 0; index < 10; index++) {
                        // dirty >> 3 & 0xe moves the modifier slot's bits down to the callee's
                        // first slot. With 0x30 set, this gives 0x30 >> 3 = 6.
                        ComposeHelpers4.AnimatedPlaceholder(modifierCompanion, composerImpl, dirty >> 3 & 0xe, 0);
                    }
                    composerImpl.endReplaceGroup();
                    break;
                case 1:
                    composerImpl.startReplaceGroup(1831338138);
                    for (int index = 0; index < 10; index++) {
                        // The list rows' placeholder is the seller card's, as the search list's skeleton draws it.
                        SellerProfileComposables.cardPlaceholder(modifierCompanion, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                    break;
                case 2:
                    composerImpl.startReplaceGroup(1831456217);
                    // The grid variant draws six placeholders, while the two list variants above
                    // draw ten each.
                    for (int index = 0; index < 6; index++) {
                        ResultGridComposables.Placeholders(modifierCompanion, composerImpl, dirty >> 3 & 0xe, 0);
                    }
                    composerImpl.endReplaceGroup();
                    break;
                case 3:
                    {
                        composerImpl.startReplaceGroup(1831604800);
                        // Case 3 lays out a full-size Box by hand with a centre-aligned measure
                        // policy that does not propagate minimum constraints, holding one
                        // LoadingIndicator aligned to the centre.
                        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                        androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int hashCode = composerImpl.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                        // On first insertion a new node is created; on recomposition the existing
                        // node is reused. The four setters below push the measure policy,
                        // composition locals, key hash and modifier only when inserting or when
                        // the remembered copy differs, so an unchanged box causes no node updates.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) {
                            composerImpl.updateRememberedValue(measurePolicy);
                            composerImpl.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localValues)) {
                            composerImpl.updateRememberedValue(localValues);
                            composerImpl.apply(localValues, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
                            composerImpl.updateRememberedValue(hashCode);
                            composerImpl.apply(hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materializedModifier)) {
                            composerImpl.updateRememberedValue(materializedModifier);
                            composerImpl.apply(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        }
                        ViewUtils5.LoadingIndicator(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifierCompanion, center), composerImpl, 0);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // The empty replace group keeps group starts and ends balanced before
                // NoWhenBranchMatchedException is thrown for an ordinal outside 0–3.
                default:
                    composerImpl.startReplaceGroup(336164033);
                    composerImpl.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // After a full run, the restart lambda below captures Modifier.Companion instead of
            // the incoming modifier.
            composeModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during the run can invalidate this scope.
        // Otherwise the lambda re-calls this function with bit 0 set through updateChangedFlags,
        // which makes the body run again instead of skipping.
        androidx.compose.runtime.ScopeUpdateScope invalidationScope = composerImpl.endRestartGroup();
        if (invalidationScope != null) {
            final androidx.compose.ui.Modifier restartComposeModifier = composeModifier;
            invalidationScope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                SearchLoadingSkeleton(searchLoadingState, restartComposeModifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * A vertically scrolling column of caption, header and footer placeholders followed by the
     * skeleton. The listState parameter here is the PaddingValues applied to that column.
     */
    public static final void SearchLoadingScreen(SearchLoadingState searchLoadingState, androidx.compose.foundation.layout.PaddingValues listState, androidx.compose.ui.Modifier composeModifier, Composer composer, int flags) {
        androidx.compose.runtime.Composer composerImpl = composer;
        composerImpl.startRestartGroup(144817889);
        int stateFlags;
        if ((flags & 6) == 0) {
            stateFlags = (((flags & 8) == 0 ? composerImpl.changed(searchLoadingState) : composerImpl.changedInstance(searchLoadingState)) ? 4 : 2) | flags;
        } else {
            stateFlags = flags;
        }
        // The padding's slot is bits 4–6 (32 changed, 16 same), and 0x180 fills the modifier slot.
        // An unchanged state and padding with flags 0 give 2 | 16 | 0x180 = 0x192.
        int dirty = ((flags & 0x30) == 0 ? stateFlags | (composerImpl.changed(listState) ? 32 : 16) : stateFlags) | 0x180;
        // 0x93 checks bit 0 and the low bits of all three slots. 0x192 & 0x93 = 0x92 = 146, so
        // only that all-unchanged case may skip.
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            // Modifiers apply outside-in. The full-size background covers the whole area, the
            // scroll state starts at 0, and the padding comes last, so it sits inside the scrolled
            // content rather than around the viewport.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ScrollKt.verticalScroll(BackgroundModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), AppTheme2.background(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), listState);
            // Top arrangement with start alignment, so the four children stack from the top in
            // call order.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) {
                composerImpl.updateRememberedValue(measurePolicy);
                composerImpl.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localValues)) {
                composerImpl.updateRememberedValue(localValues);
                composerImpl.apply(localValues, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
                composerImpl.updateRememberedValue(hashCode);
                composerImpl.apply(hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materializedModifier)) {
                composerImpl.updateRememberedValue(materializedModifier);
                composerImpl.apply(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            }
            // The three fixed placeholders come first, then the state-chosen skeleton. dirty & 0xe
            // hands it only the state slot's bits.
            SellerProfileCaption.Placeholder(null, composerImpl, 0);
            SellerProfileHeader.Placeholder(null, composerImpl, 0);
            SellerProfileFooter.Placeholder(null, composerImpl, 0);
            SearchLoadingSkeleton(searchLoadingState, null, composerImpl, dirty & 0xe);
            composerImpl.endNode();
            composeModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier modifier = composeModifier;
        androidx.compose.runtime.ScopeUpdateScope invalidationScope = composerImpl.endRestartGroup();
        if (invalidationScope != null) {
            invalidationScope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                SearchLoadingScreen(searchLoadingState, listState, modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Paged seller list with a load-more trigger. When the unfollow action asks for a confirmation
     * (the state's unfollowConfirmationAction), an unfollow confirmation dialog is also shown over
     * the list.
     */
    public static final void SellerProfileList(WidgetPaginationState paginationState, LazyListState listState, WidgetUiAction.UnfollowSellerAction unfollowConfirmation, Function1 onLoadMore, androidx.compose.ui.Modifier composeModifier, Composer composer, int flags) {
        androidx.compose.runtime.Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1718508059);
        // Unlike the other functions, every argument's change bits are computed here regardless of
        // the caller's flags, and 0x6000 marks the modifier slot. All four unchanged give 2 | 16 |
        // 128 | 1024 | 0x6000 = 0x6492.
        int dirty = flags | (composerImpl.changed(paginationState) ? 4 : 2) | (composerImpl.changed(listState) ? 32 : 16) | (composerImpl.changed(unfollowConfirmation) ? 256 : 128) | (composerImpl.changedInstance(onLoadMore) ? 2048 : 1024)
                | 0x6000;
        androidx.compose.ui.Modifier modifier;
        // 0x6492 & 0x2493 = 0x2492 = 9362, which is the case that allows skipping. Any changed
        // argument sets a 4, 32, 256 or 2048 bit instead, and the result no longer matches.
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            int pageWidgetCount = paginationState.getPageWidgetCount();
            // Bits 10–12 are onLoadMore's slot. The value 2048 means the callback instance
            // changed, and that is the condition used below to rebuild every lambda that captures
            // it.
            int actionFlags = dirty & 0x1c00;
            boolean loadMoreChanged = actionFlags == 2048;
            Object loadMore = composerImpl.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            if (loadMoreChanged || loadMore == empty) {
                // Sends LoadNextPage through the same callback that carries all of this list's
                // actions.
                loadMore = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { onLoadMore.invoke(at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel.Action.LoadNextPage.INSTANCE); return kotlin.Unit.INSTANCE; };
                composerImpl.updateRememberedValue(loadMore);
            }
            Function0 onEndReached = (Function0) loadMore;
            int listStateFlags = dirty & 0x70;
            // The same remembered onEndReached goes both to LoadMoreEffect, with the page's widget
            // count and the list state's slot bits, and to the section builder below.
            ViewUtils4.LoadMoreEffect(pageWidgetCount, listStateFlags, composerImpl, listState, onEndReached);
            androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier listModifier = androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "Seller_Profile_List_Test_Tag");
            // The content is rebuilt when the pagination state differs by equals (slot value 4) or
            // the callback changed. A change only to listState or to the dialog action keeps the
            // old builder.
            boolean contentChanged = ((dirty & 0xe) == 4) | (actionFlags == 2048);
            Object listContent = composerImpl.rememberedValue();
            if (contentChanged || listContent == empty) {
                // The widgets as the search list's section builder lays them out (no result card):
                // each widget's interaction goes to the view model, a failed page offers its retry,
                // which loads the next page again.
                Function1 onWidgetAction = (Function1<Object, kotlin.Unit>) action -> {
                    onLoadMore.invoke(new SellerProfileViewModel.Action.SellerProfileWidgetInteraction((WidgetAction) action));
                    return kotlin.Unit.INSTANCE;
                };
                // A page loading error reaches the builder only as a boolean, so it learns whether
                // an error exists but not what it is.
                listContent = new LazyColumnSectionBuilder(null, paginationState.getWidgets(), paginationState.isLoading(),
                        paginationState.getPageLoadingError() != null, onWidgetAction, null, null, onEndReached);
                composerImpl.updateRememberedValue(listContent);
            }
            // listStateFlags passes the list state's slot bits, and the remembered builder is used
            // as the list content.
            ComposeHelpers3.LazyListWrapper(listModifier, listState, null, false, null, null, null, false, null, (Function1) listContent, composerImpl, listStateFlags, 508);
            // Confirmation dialog for unfollowing the seller
            if (unfollowConfirmation != null) {
                composerImpl.startReplaceGroup(-61579171);
                WidgetUiAction.UnfollowSellerAction unfollowAction = unfollowConfirmation;
                // The title, confirm and dismiss labels come from string resources. The message
                // inserts the seller's name into a formatted string and carries no span or
                // paragraph styles, since both style lists are empty.
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952183, composerImpl, 0);
                String confirmLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952181, composerImpl, 0);
                androidx.compose.ui.text.AnnotatedString message = new androidx.compose.ui.text.AnnotatedString(UiHelpers.getFormattedString(2131952182, new Object[]{unfollowAction.getSellerName()}, composerImpl), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                String dismissLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952184, composerImpl, 0);
                // The three remembered lambdas take three slots in fixed order: dismiss, confirm,
                // cancel.
                boolean dismissChanged = actionFlags == 2048;
                Object dismissRequest = composerImpl.rememberedValue();
                if (dismissChanged || dismissRequest == empty) {
                    dismissRequest = (Function0<kotlin.Unit>) () -> {
                        onLoadMore.invoke(SellerProfileViewModel.Action.DismissUnfollowConfirmationDialog.INSTANCE);
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(dismissRequest);
                }
                Function0 onDismissRequest = (Function0) dismissRequest;
                // Confirm is also rebuilt when a different action instance is shown, so it sends
                // the fields of the action currently displayed.
                boolean confirmChanged = actionFlags == 2048 | composerImpl.changedInstance(unfollowAction);
                Object confirm = composerImpl.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    // Confirming sends the unfollow again, now without asking, so the view model
                    // unfollows the seller.
                    confirm = (Function0<kotlin.Unit>) () -> {
                        // The new action copies the title, delete URL, tagging data and seller
                        // name from the shown one, with false as its fourth argument.
                        onLoadMore.invoke(new SellerProfileViewModel.Action.SellerProfileWidgetInteraction(new WidgetUiAction.UnfollowSellerAction(
                                unfollowAction.getTitle(), unfollowAction.getDeleteUrl(), unfollowAction.getTaggingData(), false, unfollowAction.getSellerName())));
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                boolean cancelChanged = actionFlags == 2048;
                Object cancel = composerImpl.rememberedValue();
                if (cancelChanged || cancel == empty) {
                    cancel = (Function0<kotlin.Unit>) () -> {
                        onLoadMore.invoke(SellerProfileViewModel.Action.DismissUnfollowConfirmationDialog.INSTANCE);
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(cancel);
                }
                // Dismissing and cancelling use separate lambdas built around the same callback; both
                // close the dialog. The confirm lambda also captures the unfollow action.
                ConfirmDialogUtils.ConfirmDialog(onDismissRequest, title, onConfirm, message, null, confirmLabel, (Function0) cancel, dismissLabel, composerImpl, 0, 144);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-60748867);
                composerImpl.endReplaceGroup();
            }
            // After a full run the restart lambda captures Modifier.Companion; after a skip it
            // keeps the incoming modifier.
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier = composeModifier;
        }
        androidx.compose.runtime.ScopeUpdateScope invalidationScope = composerImpl.endRestartGroup();
        if (invalidationScope != null) {
            final androidx.compose.ui.Modifier restartComposeModifier2 = modifier;
            invalidationScope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                SellerProfileList(paginationState, listState, unfollowConfirmation, onLoadMore, restartComposeModifier2, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Seller profile screen: a scaffold with a top bar, snackbar and button slots, a list body,
     * and the location permission notice shown while the state's showLocationPermissionRationale
     * is true.
     */
    public static final void SellerProfileComposeScreen(SellerProfileScreenState composeScreenLambda2State, LazyListState lazyListState, SnackbarHostState sheetState, Function1 onDismiss, androidx.compose.ui.Modifier composeModifier, Composer composer, int flags,
            int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer;
        composerImpl.startRestartGroup(2057653941);
        int dirty;
        // Each slot is compared only when the caller left its bits at 0, and otherwise the
        // caller's bits are kept. For example, flags containing 0x30 leave lazyListState
        // unchecked.
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composerImpl.changed(composeScreenLambda2State) : composerImpl.changedInstance(composeScreenLambda2State)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.changed(lazyListState) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changed(sheetState) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // Bit 4 of defaults (0x10) means the modifier argument was omitted. Its slot is then
        // marked with 0x6000, and Modifier.Companion replaces the incoming value inside the run.
        int modifierDefault = defaults & 0x10;
        androidx.compose.ui.Modifier modifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifier = composeModifier;
        } else if ((flags & 0x6000) == 0) {
            modifier = composeModifier;
            dirty |= composerImpl.changed(composeModifier) ? 16384 : 8192;
        } else {
            modifier = composeModifier;
        }
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            // rememberUpdatedState returns the same holder on each run with the newest onDismiss
            // in it, so the running collector calls the current callback without being relaunched.
            androidx.compose.runtime.State onDismissState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onDismiss, composerImpl, 0);
            // dirty >> 3 & 0xe passes lazyListState's slot bits down, so 32 (changed) becomes 4
            // and 16 (same) becomes 2.
            ScrollInfo listPosition = LazyListExtensions.rememberScrollInfo(lazyListState, composerImpl, dirty >> 3 & 0xe);
            boolean effectChanged = composerImpl.changedInstance(listPosition) | composerImpl.changed(onDismissState);
            Object listEffect = composerImpl.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            if (effectChanged || listEffect == empty) {
                // The scroll effect runs the seller profile's scroll-up collector on the list's flow (a
                // plain lambda for the made-up SellerProfileComposeScreen$1$1).
                listEffect = (Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (effectScope, continuation) ->
                        SellerProfileScrollingUpCollectorKt.collectScrollingUp(listPosition.isScrollingUpFlow(), onDismissState, continuation);
                composerImpl.updateRememberedValue(listEffect);
            }
            // Keyed on listPosition only, so the collector is cancelled and relaunched when
            // rememberScrollInfo yields a new object. A rebuilt lambda alone does not restart it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(listPosition, (Function2) listEffect, composerImpl, 0);
            // topBar and searchAgentButton build new blocks on every run, and each slot lambda is
            // remembered under its own key.
            androidx.compose.runtime.internal.ComposableLambda topBarContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1005755783, true, topBar(onDismiss), composerImpl, 54);
            androidx.compose.runtime.internal.ComposableLambda snackbarContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-875891205, true, (Function2<Composer, Integer, kotlin.Unit>) (snackbarComposer, snackbarChanged) -> {
                // The scaffold's snackbar slot: the screen's snackbar host on its state.
                if ((snackbarChanged & 3) != 2 || !snackbarComposer.getSkipping()) {
                    // Uses sheetState as the snackbar host state. The skip check reads only this
                    // lambda's own change bits, so the host is skipped when those bits say nothing
                    // changed.
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(sheetState, null, null, snackbarComposer, 0, 6);
                } else {
                    snackbarComposer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }, composerImpl, 54);
            androidx.compose.runtime.internal.ComposableLambda buttonContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1336524732, true, searchAgentButton(composeScreenLambda2State, onDismiss), composerImpl, 54);
            androidx.compose.foundation.layout.WindowInsets systemInsets = androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6);
            // The content takes the top and side insets of the system bars (0x10 | 0xf). 228
            // selects defaults for the arguments left empty.
            unnamed.ScaffoldLayout.scaffold(modifier, (Function2) topBarContent, null, (Function2) snackbarContent, (Function2) buttonContent, 0, 0L, 0L, new SidedWindowInsets(systemInsets, 0x10 | 0xf),
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1982471548, true, new ComposableBranchLambda(composeScreenLambda2State, 1, onDismiss, lazyListState), composerImpl, 54), composerImpl, dirty >> 12 & 0xe | 0x30006c30, 228);
            // The notice's action is cached and rebuilt only when the dismiss callback changes
            // (bits 0x1c00 equal 2048).
            if (composeScreenLambda2State.getShowLocationPermissionRationale()) {
                // The banner sits in its own replace group, and the else branch opens an empty
                // group with another key, so toggling the rationale does not disturb slots that
                // follow.
                composerImpl.startReplaceGroup(1799695995);
                boolean actionChanged = (dirty & 0x1c00) == 2048;
                Object dialogAction = composerImpl.rememberedValue();
                if (actionChanged || dialogAction == empty) {
                    // The notice's answer goes to the view model as the seller's location permission
                    // result.
                    dialogAction = (Function1<Object, kotlin.Unit>) result -> {
                        onDismiss.invoke(new SellerProfileViewModel.Action.SellerLocationPermissionAction((LocationPermissionResult) result));
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(dialogAction);
                }
                // The location permission notice, as the search list shows it.
                BannerComposables.Banner((Function1) dialogAction, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1799867053);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope invalidationScope = composerImpl.endRestartGroup();
        // defaults is passed on unchanged, so a restarted call still treats the modifier as
        // omitted when the original call did.
        if (invalidationScope != null) {
            final androidx.compose.ui.Modifier restartComposeModifier3 = modifier;
            invalidationScope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                SellerProfileComposeScreen(composeScreenLambda2State, lazyListState, sheetState, onDismiss, restartComposeModifier3, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * The scaffold's top bar: the app bar with the back button, which sends the back click.
     */
    private static Function2<Composer, Integer, kotlin.Unit> topBar(Function1 onAction) {
        return (composer, changed) -> {
            // The composable checks its own change bits first, so a recomposition with nothing
            // changed skips the whole app bar.
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                // Created on every run rather than remembered, and it sends BackClick through the
                // shared callback.
                Function0<kotlin.Unit> onBack = () -> {
                    onAction.invoke(SellerProfileViewModel.Action.BackClick.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                };
                // The arguments are an empty title text, the navigation icon wired to onBack,
                // Modifier.Companion, an empty actions block and padding values with 16 as the
                // only nonzero number. The two slot lambdas use distinct keys.
                AppBars.appBar(
                        (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1005755784, true, ComposeUtils.text(""), composer, 54),
                        (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1005755785, true, new IconButtonContent(new ToolbarNavigation(), onBack, 3), composer, 54),
                        androidx.compose.ui.Modifier.Companion,
                        (kotlin.jvm.functions.Function3) (rowScope, rowComposer, rowChanged) -> kotlin.Unit.INSTANCE,
                        null, PaddingModifiers.paddingValues(0.0F, 0.0F, 16.0F, 0.0F), composer, 0, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * The scaffold's floating button: creating a search agent for the seller's ads, while the
     * state offers it (its searchAgentData); its title shows while the list is not scrolled.
     */
    private static Function2<Composer, Integer, kotlin.Unit> searchAgentButton(SellerProfileScreenState state, Function1 onAction) {
        // There is no skip check: the state is read on every invocation, and nothing is drawn when
        // getSearchAgentData returns null.
        return (composer, changed) -> {
            Titled action = state.getSearchAgentData();
            if (action != null) {
                // extendedButton returns a composable that is invoked at once with this composer
                // and flag 0. Its click sends FloatingSearchAgentButtonClick through the shared
                // callback.
                ComposeUtils.extendedButton(action.getTitle(), at.syrodor.R.drawable.ic_wh_notification, !state.isScrolled(), () -> {
                    onAction.invoke(SellerProfileViewModel.Action.FloatingSearchAgentButtonClick.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                }).invoke(composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
    }
}
