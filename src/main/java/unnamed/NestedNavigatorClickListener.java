/*
 * Click listener for the nested navigator parent screen whose integer action picks between
 * resetting the search and navigating back.
 */
package unnamed;

import android.view.View;

import at.syrodor.filter.screens.subnavigators.jobsnested.NestedNavigatorParentScreen;
import at.syrodor.filter.um.FilterSearchResultUseCaseModel;

public final class NestedNavigatorClickListener implements View.OnClickListener {

    public final int action;
    public final NestedNavigatorParentScreen parentScreen;

    public NestedNavigatorClickListener(NestedNavigatorParentScreen parentScreen, int action) {
        super();
        this.action = action;
        this.parentScreen = parentScreen;
    }

    @Override
    public final void onClick(View view) {
        NestedNavigatorParentScreen parentScreen = this.parentScreen;
        switch (action) {
            case 0:
                // Action 0 requests a fresh search from the screen's search-result model using the
                // search data's reset link, passing 14 as given.
                FilterSearchResultUseCaseModel.requestSearchResult(parentScreen.getSearchResultUseCaseModel(),
                        parentScreen.getSearchData().getResetLink(), 14);
                return;
            default:
                // Every nonzero action navigates back with a null argument.
                parentScreen.navigator.navigateBack(null);
                return;
        }
    }
}
