/*
 * Menu-item click listener that forwards to one of two static handlers on SearchNavigationView,
 * chosen by which constructor built it. Both constructors store their callback in one
 * kotlin.Function field and record kind, so that onMenuItemClick can cast the callback back to the
 * right arity.
 */
package unnamed;

import android.view.MenuItem;

import at.syrodor.model.common.ContextLink;
import at.syrodor.search_views.SearchNavigationView;

public final class SearchMenuClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Kind 0: callback is a Function0 later handed to onSortMenuItemClick.
     */
    public SearchMenuClickListener(kotlin.jvm.functions.Function0 callback, Integer position, SearchNavigationView navigationView, ContextLink contextLink) {
        this.kind = 0;
        this.callback = callback;
        this.position = position;
        this.navigationView = navigationView;
        this.contextLink = contextLink;
    }

    /**
     * Kind 1: callback is a Function1 later handed to onLinkMenuItemClick.
     */
    public SearchMenuClickListener(ContextLink contextLink, Integer position, kotlin.jvm.functions.Function1 onSortOptionSelected, SearchNavigationView navigationView) {
        this.kind = 1;
        this.contextLink = contextLink;
        this.position = position;
        this.callback = onSortOptionSelected;
        this.navigationView = navigationView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0:
                SearchNavigationView.onSortMenuItemClick((kotlin.jvm.functions.Function0) this.callback, this.position, this.navigationView, this.contextLink, item);
                // Both branches return true, marking the click as handled.
                return true;
            default:
                SearchNavigationView.onLinkMenuItemClick(this.contextLink, this.position, (kotlin.jvm.functions.Function1) this.callback, this.navigationView, item);
                return true;
        }
    }


    public final SearchNavigationView navigationView;
    public final int kind;
    public final ContextLink contextLink;
    /**
     * Declared as the common supertype so one field serves both kinds.
     */
    public final kotlin.Function callback;
    public final Integer position;
}
