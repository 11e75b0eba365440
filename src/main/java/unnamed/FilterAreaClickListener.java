/*
 * Handles clicks on the filter area navigator screen. Kind 0 either resets the search for the
 * selected state navigator, when the screen is in state selection mode, or returns to the host
 * with a bundle describing the chosen area. Any other kind returns to the host with no bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import at.syrodor.filter.screens.subnavigators.filterarea.FilterAreaNavigatorScreen;
import at.syrodor.filter.um.FilterSearchResultUseCaseModel;
import at.syrodor.models.search.navigators.BaseNavigator;

public final class FilterAreaClickListener implements View.OnClickListener {
    /**
     * 0 selects the reset or return-with-result path; any other value just goes back.
     */
    public final int kind;
    public final FilterAreaNavigatorScreen screen;

    public FilterAreaClickListener(FilterAreaNavigatorScreen filterAreaNavigatorScreen, int kind) {
        super();
        this.kind = kind;
        this.screen = filterAreaNavigatorScreen;
    }

    @Override
    public final void onClick(View view) {
        FilterAreaNavigatorScreen filterAreaNavigatorScreen;
        Bundle bundle;
        int kind = this.kind;
        filterAreaNavigatorScreen = this.screen;
        kotlin.reflect.v[] properties;
        switch (kind) {
            case 0:
                properties = FilterAreaNavigatorScreen.properties;

                // In state selection mode, the search is refreshed with the state navigator's
                // reset link. A null navigator item, state navigator or link along the chain skips
                // the refresh silently.
                if (filterAreaNavigatorScreen.isStateSelectionMode()) {
                    NavigatorAreaDataItem selectedNavigator = filterAreaNavigatorScreen.getSelectedNavigator2();

                    if (selectedNavigator != null) {
                        BaseNavigator stateNavigator = selectedNavigator.getStateNavigator();

                        if (stateNavigator != null) {
                            String resetLink = stateNavigator.getResetLink();

                            if (resetLink != null) {
                                // 14 is passed as-is to refreshSearch.
                                FilterSearchResultUseCaseModel.refreshSearch(filterAreaNavigatorScreen.getFilterSearchUseCase(), resetLink, 14);
                            }
                        }

                    }
                } else {
                    ScreenNavigator host = filterAreaNavigatorScreen.host;

                    bundle = new Bundle();
                    Number selectedAreaId = filterAreaNavigatorScreen.getSelectedAreaId2();

                    // The area id key is written only when an area is selected, so a receiver must
                    // handle it being absent.
                    if (selectedAreaId != null) {
                        bundle.putInt("EXTRA_STATE_AREA_ID", selectedAreaId.intValue());
                    }

                    // The regions entry is always present in the bundle but holds null.
                    bundle.putSerializable("EXTRA_SELECTED_REGIONS", null);
                    host.onBackClicked(bundle);
                }
                return;
            default:
                properties = FilterAreaNavigatorScreen.properties;
                // Any kind other than 0 goes back without a result bundle.
                filterAreaNavigatorScreen.host.onBackClicked(null);
                return;
        }
    }
}
