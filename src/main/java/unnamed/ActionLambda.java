/*
 * Callback with no arguments that turns a click into a search list view model action and passes it
 * to onAction. The value of kind picks the action: 0 sends the create-search-agent widget action,
 * mapped to a navigation action, and any other value sends a reset-filter click.
 */
package unnamed;

import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel;
import at.syrodor.widgets.ui.renderer.WidgetActionMapper;

public final class ActionLambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final kotlin.jvm.functions.Function1 onAction;
    public final SearchListState state;

    public ActionLambda(int i, SearchListState searchListScreenState, kotlin.jvm.functions.Function1 onAction) {
        this.kind = i;
        this.onAction = onAction;
        this.state = searchListScreenState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        SearchListState searchListScreenState = this.state;
        kotlin.jvm.functions.Function1 onAction = this.onAction;
        switch (i) {
            case 0:
                onAction.invoke(new SearchListViewModel.Action.SearchListWidgetInteraction(WidgetActionMapper.toNavigationAction(searchListScreenState.getOnCreateSearchAgentAction())));
                return vVar;
            default:
                ResetAllActionState resetAllAction = searchListScreenState.getResetAllAction();
                // The reset-all action may be absent, and the reset click is still sent in that
                // case, with null tagging data.
                onAction.invoke(new SearchListViewModel.Action.ResetFilterClick(resetAllAction != null ? resetAllAction.getTaggingData() : null));
                return vVar;
        }
    }
}
