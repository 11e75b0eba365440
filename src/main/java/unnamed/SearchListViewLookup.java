/*
 * Deferred lookups for a search list view, chosen by caseIndex: three children fetched by id, and
 * two item decorations built from the view's status-after value.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.syrodor.search_views.PageLoadingView;
import at.syrodor.search_views.SearchListView;

import kotlin.jvm.functions.Function0;

public final class SearchListViewLookup implements Function0 {

    public final int caseIndex;
    public final SearchListView view;

    public SearchListViewLookup(SearchListView searchListView, int i) {
        this.caseIndex = i;
        this.view = searchListView;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // findViewById returns null when no child has the id, and the cast lets that null
                // through.
                return (RecyclerView) this.view.findViewById(R.id.search_list_view);
            case 1:
                return (SwipeRefreshLayout) this.view.findViewById(R.id.search_list_view_swiperefesh);
            case 2:
                return (PageLoadingView) this.view.findViewById(R.id.search_list_view_loading);
            case 3:
                SearchListView searchListView = this.view;
                // Index 3 and all higher indexes differ only in the drawable id and the
                // SearchModuleDefinition argument. Each call reads the status-after value anew.
                return new SearchListItemDecoration(searchListView.getSearchlistItemStatusAfter(), 2130837545, new SearchModuleDefinition(24));
            default:
                SearchListView searchListView2 = this.view;
                return new SearchListItemDecoration(searchListView2.getSearchlistItemStatusAfter(), 2130837546, new SearchModuleDefinition(23));
        }
    }
}
