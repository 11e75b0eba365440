/*
 * Wraps one UI event as a no-argument callback. The actionId fixed at construction picks which
 * value invoke hands to the stored one-argument dispatcher, and invoke always returns Unit. Most
 * ids send a singleton action from the report, report-conversation, search history, search list,
 * segmented multi-select or seller profile screens. A few ids build a new action object or send a
 * plain Boolean. An instance sends the same value on every call, so one instance can be kept and
 * reused as a click or refresh handler.
 */
package unnamed;

import at.syrodor.chat.features.report.ReportConversationViewModel$Action$BackClick;
import at.syrodor.chat.features.report.ReportConversationViewModel$Action$ReportReasonClick;
import at.syrodor.report.ReportViewModel$Action$OnBackClick;
import at.syrodor.report.ReportViewModel$Action$OnEmailFocusLost;
import at.syrodor.report.ReportViewModel$Action$OnReasonSheetClick;
import at.syrodor.report.ReportViewModel$Action$OnReloadClick;
import at.syrodor.report.ReportViewModel$Action$OnSubmitClick;
import at.syrodor.search_history_new.SearchHistoryViewModel$Action$OnBannerDismiss;
import at.syrodor.search_history_new.SearchHistoryViewModel$Action$OnRefresh;
import at.syrodor.search_history_new.SearchHistoryViewModel$Action$OnRetry;
import at.syrodor.search_history_new.SearchHistoryViewModel$Action$OnToolbarNavigationClick;
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel$Action$BackClick;
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel$Action$LoadMore;
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel$Action$PullToRefresh;
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel$Action$ReloadClick;
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel$Action$SortingButtonClick;
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel$Action$SortingMenu;
import at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectViewModel$Action$ClearClick;
import at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectViewModel$Action$MarkResetScrollPositionDone;
import at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectViewModel$Action$PersonalizationBannerClick;
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel$Action$FloatingSearchAgentButtonClick;
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel$Action$LoadNextPage;
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel$Action$ReloadClick;
import at.syrodor.widgets.ui.renderer.WidgetUiAction;

public final class ActionDispatchLambda implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the case in invoke. Ids 0 to 28 are matched explicitly, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int actionId;
    /**
     * Receives exactly one value per invoke call; whatever it returns is discarded.
     */
    public final kotlin.jvm.functions.Function1 dispatcher;

    public ActionDispatchLambda(int actionId, kotlin.jvm.functions.Function1 dispatcher) {
        this.actionId = actionId;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        // Each case makes one dispatcher call and then returns at once, so control never continues
        // into the next case after dispatching.
        switch (actionId) {
            case 0:
                dispatcher.invoke(ReportViewModel$Action$OnEmailFocusLost.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                dispatcher.invoke(ReportViewModel$Action$OnSubmitClick.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Ids 2 and 9 both send a fresh OnReasonSheetClick, with false here and true for
                // id 9.
                dispatcher.invoke(new ReportViewModel$Action$OnReasonSheetClick(false));
                return kotlin.Unit.INSTANCE;
            case 3:
            // Ids 3 and 5 send the same back-click action, so the two ids behave identically.
            case 5:
                dispatcher.invoke(ReportViewModel$Action$OnBackClick.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 4:
                dispatcher.invoke(ReportViewModel$Action$OnReloadClick.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 6:
                dispatcher.invoke(ReportConversationViewModel$Action$BackClick.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 7:
                // A new ReportReasonClick is built on each call, unlike the singleton actions
                // around it.
                dispatcher.invoke(new ReportConversationViewModel$Action$ReportReasonClick(false));
                return kotlin.Unit.INSTANCE;
            case 8:
                // Ids 8 and 10 pass a Boolean rather than an action object, TRUE here and FALSE
                // for id 10, so the dispatcher used with these ids must accept a Boolean.
                dispatcher.invoke(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 9:
                dispatcher.invoke(new ReportViewModel$Action$OnReasonSheetClick(true));
                return kotlin.Unit.INSTANCE;
            case 10:
                dispatcher.invoke(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 11:
                dispatcher.invoke(SearchHistoryViewModel$Action$OnToolbarNavigationClick.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 12:
                dispatcher.invoke(SearchHistoryViewModel$Action$OnRetry.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 13:
                dispatcher.invoke(SearchHistoryViewModel$Action$OnBannerDismiss.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 14:
                dispatcher.invoke(SearchHistoryViewModel$Action$OnRefresh.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 15:
                // Ids 15 and 16 send widget sort actions; 16 closes the sorting menu.
                dispatcher.invoke(WidgetUiAction.SortAction.SortingButtonClick.instance);
                return kotlin.Unit.INSTANCE;
            case 16:
                // A new SortingMenuAction is created on each call, wrapping the
                // SortingMenuDismissed singleton.
                dispatcher.invoke(new WidgetUiAction.SortAction.SortingMenuAction(SortingMenuDismissed.INSTANCE));
                return kotlin.Unit.INSTANCE;
            case 17:
                // Ids 17 and 18 follow the same pattern as 15 and 16, but they send the search
                // list's own sorting actions.
                dispatcher.invoke(SearchListViewModel$Action$SortingButtonClick.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 18:
                dispatcher.invoke(SearchListViewModel$Action$SortingMenu.MenuDismiss.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 19:
                dispatcher.invoke(SearchListViewModel$Action$BackClick.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 20:
                dispatcher.invoke(SearchListViewModel$Action$ReloadClick.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 21:
                dispatcher.invoke(SearchListViewModel$Action$PullToRefresh.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 22:
                dispatcher.invoke(SearchListViewModel$Action$LoadMore.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 23:
                dispatcher.invoke(SegmentedMultiSelectViewModel$Action$ClearClick.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 24:
                dispatcher.invoke(SegmentedMultiSelectViewModel$Action$MarkResetScrollPositionDone.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 25:
                dispatcher.invoke(SegmentedMultiSelectViewModel$Action$PersonalizationBannerClick.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 26:
            // Ids 26 and 28 both request the next seller profile page.
            case 28:
                dispatcher.invoke(SellerProfileViewModel$Action$LoadNextPage.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 27:
                dispatcher.invoke(SellerProfileViewModel$Action$ReloadClick.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // Reached by id 29 and by every id not listed above, so an unknown id still dispatches
            // the floating search-agent click instead of failing.
            default:
                dispatcher.invoke(SellerProfileViewModel$Action$FloatingSearchAgentButtonClick.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
