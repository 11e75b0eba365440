package unnamed;

import android.view.View;

import at.syrodor.favorites.screens.favoriteads.base.filterview.FavoritesFilterView;

/**
 * The favourites filter bar's clicks: kind 0 is the folder dropdown (the folder selection), kind 1
 * the search filter beside it (the screen's search).
 */
public final class FilterViewClickListener implements View.OnClickListener {
    public final FavoritesFilterView filterView;
    public final int kind;

    public FilterViewClickListener(FavoritesFilterView filterView, int kind) {
        this.filterView = filterView;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The screen is set once the favourites screen has bound the filter view.
        if (kind == 0) {
            filterView.screen.openFolderSelection();
        } else {
            filterView.screen.onEmptySearchClicked();
        }
    }
}
