/*
 * Holds up to three untyped arguments and an int and, when invoked with a composer and a boxed
 * change mask, calls one composable function again, chosen by caseId. The constructors either fix
 * caseId to 6, 13 or 26 or take it from the caller. invoke switches on it, casts the object slots
 * to the types that branch expects, derives composer flags from changedFlags and passes everything
 * to the target function. All fields are final and are set once in a constructor.
 */
package unnamed;

import at.syrodor.aza_new.adinsertionpage.AdInsertionPageComposables;
import at.syrodor.search_list_new.entries.categorytree.CategoryTreeComposables;
import at.syrodor.search_list_new.entries.categorytree.CategoryTreeModalBodyKt;
import at.syrodor.search_list_new.entries.categorytree.CategoryTreeState;
import at.syrodor.search_list_new.entries.segmentedfilter.ui.SegmentedFilterScreenHost;
import at.syrodor.search_list_new.navigation.FilterHost;

// Shared restart lambda for several composables; caseId selects which one is invoked again.
public final class SwitchingFunction2 implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector for invoke: values 0 to 28 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int caseId;
    /**
     * Untyped slot whose type depends on caseId, for example a ComposeModifier in case 0, an
     * ActionDetails in case 28 and a BackPressOwner in the default branch.
     */
    public final Object firstArg;
    /**
     * Usually the state object the target function takes first, but a no-argument callback in case
     * 4 and the composable lambda itself in case 12.
     */
    public final Object secondArg;
    /**
     * Usually the event callback, but an Alignment2 in case 5 and a String in case 25, and in
     * cases 12, 26 and 27 it is forwarded without any cast.
     */
    public final Object thirdArg;
    /**
     * Change mask from the original call; most cases set bit 0 on it before passing it through
     * ComposeUtils.updateChangedFlags, while cases 13 and 26 forward it as a plain int argument.
     */
    public final int changedFlags;

    /**
     * Builds the case-13 instance; invoke later passes changedFlags unconverted as the last
     * argument of SurfaceComponents.renderSurfaceDefault.
     */
    public SwitchingFunction2(ComposeModifier composeModifier, ButtonState2 buttonState2, kotlin.jvm.functions.k onSurfaceEvent, int flags, int changedFlags) {
        this.caseId = 13;
        this.firstArg = composeModifier;
        this.secondArg = buttonState2;
        this.thirdArg = onSurfaceEvent;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the case-6 instance for the context menu host, storing the modifier, menu state and
     * content in first, second and third slot order.
     */
    public SwitchingFunction2(ComposeModifier composeModifier, ContextMenuState contextMenuState, androidx.compose.runtime.internal.a menuContent, int changedFlags) {
        this.caseId = 6;
        this.firstArg = composeModifier;
        this.secondArg = contextMenuState;
        this.thirdArg = menuContent;
        this.changedFlags = changedFlags;
    }

    /**
     * General constructor with a caller-supplied caseId; parameters arrive in slot order second,
     * third, first, so the caller must place values where the chosen case casts them, or invoke
     * throws ClassCastException for a non-null value of the wrong type.
     */
    public SwitchingFunction2(Object secondArg, Object thirdArg, Object firstArg, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Like the general constructor, but the parameter order is second, first, third, and the third
     * value is typed kotlin.e.
     */
    public SwitchingFunction2(Object secondArg, Object firstArg, kotlin.e thirdArg, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the case-26 instance; here changedFlags holds an int argument for
     * MiscUiHelpers.GenericComposableWrapper rather than a change mask.
     */
    public SwitchingFunction2(ElementAccessor elementAccessor, Object thirdArg, int changedFlags, Object firstArg, int flags) {
        this.caseId = 26;
        this.secondArg = elementAccessor;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
    }

    /**
     * The first argument is the composer and the second a boxed Integer mask; the unboxed value is
     * discarded, so only its type matters, and a null or non-Integer value throws before any call.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Assigned and read only in case 26.
        int updatedFlags;
        switch (this.caseId) {
            // Cases 0 to 3 share one shape: state in secondArg, a one-argument callback in
            // thirdArg and a modifier in firstArg, passed in that order.
            case 0:
                AdInsertionMarketplaceComponentState adInsertionMarketplaceComponentState = (AdInsertionMarketplaceComponentState) this.secondArg;
                kotlin.jvm.functions.k onMarketplaceEvent = (kotlin.jvm.functions.k) this.thirdArg;
                ComposeModifier composeModifier = (ComposeModifier) this.firstArg;
                ((Integer) changed).intValue();
                // Bit 0 is set before conversion, so a stored mask of 6 goes in as 7, while 7
                // stays 7; most later cases derive their flags the same way.
                ComposeNodeUtils.AdInsertionMarketplaceComponent(adInsertionMarketplaceComponentState, onMarketplaceEvent, composeModifier, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                // Returning Unit satisfies Function2's Object result; the composable's own output
                // is not passed back.
                return kotlin.Unit.INSTANCE;
            case 1:
                AdInsertionInfo adInsertionInfo = (AdInsertionInfo) this.secondArg;
                kotlin.jvm.functions.k onInfoEvent = (kotlin.jvm.functions.k) this.thirdArg;
                ComposeModifier composeModifier2 = (ComposeModifier) this.firstArg;
                ((Integer) changed).intValue();
                AdInsertionPageComposables.AdInsertionInfoBlock(adInsertionInfo, onInfoEvent, composeModifier2, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                UseCaseState useCaseState = (UseCaseState) this.secondArg;
                kotlin.jvm.functions.k onUseCaseEvent = (kotlin.jvm.functions.k) this.thirdArg;
                ComposeModifier composeModifier3 = (ComposeModifier) this.firstArg;
                ((Integer) changed).intValue();
                UseCaseEvent.UseCaseContent(useCaseState, onUseCaseEvent, composeModifier3, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                CaptureState captureState = (CaptureState) this.secondArg;
                kotlin.jvm.functions.k onCaptureEvent = (kotlin.jvm.functions.k) this.thirdArg;
                ComposeModifier composeModifier4 = (ComposeModifier) this.firstArg;
                ((Integer) changed).intValue();
                Checks.CaptureContent(captureState, onCaptureEvent, composeModifier4, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // Slot roles change here: secondArg is a no-argument callback, thirdArg the host state
            // and firstArg the content lambda.
            case 4:
                kotlin.jvm.functions.a onHostAction = (kotlin.jvm.functions.a) this.secondArg;
                ViewHostState viewHostState = (ViewHostState) this.thirdArg;
                androidx.compose.runtime.internal.a hostContent = (androidx.compose.runtime.internal.a) this.firstArg;
                ((Integer) changed).intValue();
                ComposeHelpers2.ComposeViewHost(onHostAction, viewHostState, hostContent, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // thirdArg carries an Alignment2 rather than a callback, and firstArg carries the
            // content lambda.
            case 5:
                BundleData bundleData = (BundleData) this.secondArg;
                Alignment2 alignment = (Alignment2) this.thirdArg;
                androidx.compose.runtime.internal.a bundleContent = (androidx.compose.runtime.internal.a) this.firstArg;
                ((Integer) changed).intValue();
                BundleComposables.BundleContent(bundleData, alignment, bundleContent, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // Reads the slots in the order the case-6 constructor fills them, with the modifier
            // passed first.
            case 6:
                ComposeModifier composeModifier5 = (ComposeModifier) this.firstArg;
                ContextMenuState contextMenuState = (ContextMenuState) this.secondArg;
                androidx.compose.runtime.internal.a menuContent = (androidx.compose.runtime.internal.a) this.thirdArg;
                ((Integer) changed).intValue();
                ComposeHelpers5.ContextMenuHost(composeModifier5, contextMenuState, menuContent, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // Cases 7 and 8 keep the state, callback, modifier order, but the callback is a
            // two-argument Function2.
            case 7:
                BubbleSingleSelectFormComponentState bubbleSingleSelectFormComponentState = (BubbleSingleSelectFormComponentState) this.secondArg;
                kotlin.jvm.functions.Function2 onBubbleSelect = (kotlin.jvm.functions.Function2) this.thirdArg;
                ComposeModifier composeModifier6 = (ComposeModifier) this.firstArg;
                ((Integer) changed).intValue();
                ColorResolver.BubbleSingleSelectFormComponent(bubbleSingleSelectFormComponentState, onBubbleSelect, composeModifier6, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                BundleSingleSelectFormComponentState bundleSingleSelectFormComponentState = (BundleSingleSelectFormComponentState) this.secondArg;
                kotlin.jvm.functions.Function2 onBundleSelect = (kotlin.jvm.functions.Function2) this.thirdArg;
                ComposeModifier composeModifier7 = (ComposeModifier) this.firstArg;
                ((Integer) changed).intValue();
                ComposeHelpers4.BadgeList(bundleSingleSelectFormComponentState, onBundleSelect, composeModifier7, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // The error state comes with a no-argument retry-style callback typed
            // kotlin.jvm.functions.a instead of the one-argument k.
            case 9:
                CategoryTreeState.ErrorState errorState = (CategoryTreeState.ErrorState) this.secondArg;
                kotlin.jvm.functions.a onCategoryErrorAction = (kotlin.jvm.functions.a) this.thirdArg;
                ComposeModifier composeModifier8 = (ComposeModifier) this.firstArg;
                ((Integer) changed).intValue();
                CategoryTreeComposables.CategoryTreeErrorState(errorState, onCategoryErrorAction, composeModifier8, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // No modifier in this case: the navigator, tree model and FilterHost fill the three
            // slots and are passed in that order.
            case 10:
                SearchNavigator3 searchNavigator3 = (SearchNavigator3) this.secondArg;
                CategoryTreeModel categoryTreeModel = (CategoryTreeModel) this.thirdArg;
                FilterHost filterHost = (FilterHost) this.firstArg;
                ((Integer) changed).intValue();
                CategoryTreeModalBodyKt.CategoryTreeModalBody(searchNavigator3, categoryTreeModel, filterHost, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // firstArg is the material3 state and thirdArg the callback, so the call order is
            // secondArg, firstArg, thirdArg.
            case 11:
                SearchableMultiSelectModalArguments searchableMultiSelectModalArguments = (SearchableMultiSelectModalArguments) this.secondArg;
                androidx.compose.material3.a0 material3State = (androidx.compose.material3.a0) this.firstArg;
                kotlin.jvm.functions.k onSelectionEvent = (kotlin.jvm.functions.k) this.thirdArg;
                ((Integer) changed).intValue();
                SegmentedFilterScreenHost.ShowSearchableMultiSelect(searchableMultiSelectModalArguments, material3State, onSelectionEvent, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // The stored lambda is invoked directly, with thirdArg and firstArg forwarded uncast
            // as its first two arguments.
            case 12:
                androidx.compose.runtime.internal.a composableLambda = (androidx.compose.runtime.internal.a) this.secondArg;
                ((Integer) changed).intValue();
                // Unlike the other cases, bit 0 is set after conversion, so the flags passed are
                // always odd whatever updateChangedFlags returns; for example, a result of 4
                // becomes 5.
                composableLambda.e(this.thirdArg, this.firstArg, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags) | 1);
                return kotlin.Unit.INSTANCE;
            // Reads the slots exactly as the case-13 constructor stored them.
            case 13:
                ComposeModifier composeModifier9 = (ComposeModifier) this.firstArg;
                ButtonState2 buttonState2 = (ButtonState2) this.secondArg;
                kotlin.jvm.functions.k onSurfaceEvent = (kotlin.jvm.functions.k) this.thirdArg;
                ((Integer) changed).intValue();
                // Composer flags come from the constant 1, and the stored changedFlags goes into
                // the extra trailing parameter.
                SurfaceComponents.renderSurfaceDefault(composeModifier9, buttonState2, onSurfaceEvent, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(1), this.changedFlags);
                return kotlin.Unit.INSTANCE;
            // Uses the same types as case 13, but the call puts the button state before the
            // modifier, and thirdArg is a content lambda rather than a callback.
            case 14:
                ButtonState2 buttonState22 = (ButtonState2) this.secondArg;
                ComposeModifier composeModifier10 = (ComposeModifier) this.firstArg;
                androidx.compose.runtime.internal.a surfaceContent = (androidx.compose.runtime.internal.a) this.thirdArg;
                ((Integer) changed).intValue();
                SurfaceComponents.renderSurface(buttonState22, composeModifier10, surfaceContent, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // firstArg holds the no-argument callback and thirdArg the search bar configuration.
            case 15:
                SearchBarState searchBarState = (SearchBarState) this.secondArg;
                SearchBarConfig searchBarConfig = (SearchBarConfig) this.thirdArg;
                kotlin.jvm.functions.a onSearchBarAction = (kotlin.jvm.functions.a) this.firstArg;
                ((Integer) changed).intValue();
                SearchBarComposables.SearchBar(searchBarState, searchBarConfig, onSearchBarAction, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // Cases 16 to 23 return to the state, callback, modifier shape; cases 20 and 22 take a
            // no-argument callback, the rest a one-argument one.
            case 16:
                FilterBubblesWidgetState filterBubblesWidgetState = (FilterBubblesWidgetState) this.secondArg;
                kotlin.jvm.functions.k onBubbleEvent = (kotlin.jvm.functions.k) this.thirdArg;
                ComposeModifier composeModifier11 = (ComposeModifier) this.firstArg;
                ((Integer) changed).intValue();
                FilterBubblesComposables.FilterBubblesWidget(filterBubblesWidgetState, onBubbleEvent, composeModifier11, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 17:
                SegmentedFilterState segmentedFilterState = (SegmentedFilterState) this.secondArg;
                kotlin.jvm.functions.k onSegmentEvent = (kotlin.jvm.functions.k) this.thirdArg;
                ComposeModifier composeModifier12 = (ComposeModifier) this.firstArg;
                ((Integer) changed).intValue();
                LocationPicker.SegmentedFilter(segmentedFilterState, onSegmentEvent, composeModifier12, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 18:
                HierarchicalFilter hierarchicalFilter = (HierarchicalFilter) this.secondArg;
                kotlin.jvm.functions.k onHierarchicalEvent = (kotlin.jvm.functions.k) this.thirdArg;
                ComposeModifier composeModifier13 = (ComposeModifier) this.firstArg;
                ((Integer) changed).intValue();
                LocationPicker.HierarchicalFilterEntry(hierarchicalFilter, onHierarchicalEvent, composeModifier13, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 19:
                KeywordSearchFilterState keywordSearchFilterState = (KeywordSearchFilterState) this.secondArg;
                kotlin.jvm.functions.k onKeywordEvent = (kotlin.jvm.functions.k) this.thirdArg;
                ComposeModifier composeModifier14 = (ComposeModifier) this.firstArg;
                ((Integer) changed).intValue();
                LocationPicker.KeywordSearchFilter(keywordSearchFilterState, onKeywordEvent, composeModifier14, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 20:
                FilterTopBannerState filterTopBannerState = (FilterTopBannerState) this.secondArg;
                kotlin.jvm.functions.a onBannerAction = (kotlin.jvm.functions.a) this.thirdArg;
                ComposeModifier composeModifier15 = (ComposeModifier) this.firstArg;
                ((Integer) changed).intValue();
                ComposeHelpers5.ArticleItem(filterTopBannerState, onBannerAction, composeModifier15, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 21:
                ResultRowsState resultRowsState = (ResultRowsState) this.secondArg;
                kotlin.jvm.functions.k onRowEvent = (kotlin.jvm.functions.k) this.thirdArg;
                ComposeModifier composeModifier16 = (ComposeModifier) this.firstArg;
                ((Integer) changed).intValue();
                ResultGridComposables.RowGrid(resultRowsState, onRowEvent, composeModifier16, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 22:
                // The error variant pairs with a no-argument callback, unlike case 23, which
                // passes the full filter state with a one-argument callback.
                HierarchicalFilterState.ErrorState errorState2 = (HierarchicalFilterState.ErrorState) this.secondArg;
                kotlin.jvm.functions.a onFilterErrorAction = (kotlin.jvm.functions.a) this.thirdArg;
                ComposeModifier composeModifier17 = (ComposeModifier) this.firstArg;
                ((Integer) changed).intValue();
                FilterComposables.ErrorContent(errorState2, onFilterErrorAction, composeModifier17, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 23:
                HierarchicalFilterState hierarchicalFilterState = (HierarchicalFilterState) this.secondArg;
                kotlin.jvm.functions.k onApply = (kotlin.jvm.functions.k) this.thirdArg;
                ComposeModifier composeModifier18 = (ComposeModifier) this.firstArg;
                ((Integer) changed).intValue();
                FilterComposables.ApplyButton(hierarchicalFilterState, onApply, composeModifier18, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // A String label sits in secondArg, and the content, a Function2 in thirdArg, is
            // passed after the modifier.
            case 24:
                String str = (String) this.secondArg;
                ComposeModifier composeModifier19 = (ComposeModifier) this.firstArg;
                kotlin.jvm.functions.Function2 labeledContent = (kotlin.jvm.functions.Function2) this.thirdArg;
                ((Integer) changed).intValue();
                CacheKeys.LabeledContent(str, composeModifier19, labeledContent, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // thirdArg holds a String here, passed between the InfoData and the modifier.
            case 25:
                InfoData infoData = (InfoData) this.secondArg;
                String str2 = (String) this.thirdArg;
                ComposeModifier composeModifier20 = (ComposeModifier) this.firstArg;
                ((Integer) changed).intValue();
                ComposeHelpers2.InfoSection(infoData, str2, composeModifier20, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // Only secondArg is cast; thirdArg and firstArg pass through as plain objects on
            // either side of the stored int.
            case 26:
                ElementAccessor elementAccessor = (ElementAccessor) this.secondArg;
                ((Integer) changed).intValue();
                // Computed from the constant 1 rather than changedFlags, because changedFlags is
                // an ordinary argument in this case.
                updatedFlags = ComposeUtils.updateChangedFlags(1);
                MiscUiHelpers.GenericComposableWrapper(elementAccessor, this.thirdArg, this.changedFlags, this.firstArg, (ComposerHandle) composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            // The target is a method on the holder in secondArg, called with thirdArg uncast and
            // firstArg as the content lambda.
            case 27:
                ComposableHolder composableHolder = (ComposableHolder) this.secondArg;
                androidx.compose.runtime.internal.a holderContent = (androidx.compose.runtime.internal.a) this.firstArg;
                ((Integer) changed).intValue();
                composableHolder.Content(this.thirdArg, holderContent, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // firstArg holds the ActionDetails and thirdArg the callback, so the call order is
            // secondArg, firstArg, thirdArg.
            case 28:
                BackPressOwner backPressOwner = (BackPressOwner) this.secondArg;
                ActionDetails actionDetails = (ActionDetails) this.firstArg;
                kotlin.jvm.functions.k onActionEvent = (kotlin.jvm.functions.k) this.thirdArg;
                ((Integer) changed).intValue();
                ActionComposables.ActionDetailsContent(backPressOwner, actionDetails, onActionEvent, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // Reached for any caseId outside 0 to 28; the uncast secondArg goes first, then the
            // BackPressOwner from firstArg and the callback from thirdArg.
            default:
                BackPressOwner backPressOwner2 = (BackPressOwner) this.firstArg;
                kotlin.jvm.functions.k onBackPressEvent = (kotlin.jvm.functions.k) this.thirdArg;
                ((Integer) changed).intValue();
                ActionComposables.BackPressOwnerContent(this.secondArg, backPressOwner2, onBackPressEvent, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
