/*
 * Handles a click on a seller-profile menu item backed by a context link, either by asking the
 * screen for location permission or by passing the link's URI to a map-navigation callback.
 */
package unnamed;

import android.view.MenuItem;

import at.syrodor.model.common.ContextLink;
import at.syrodor.models.search.SortOrderList;
import at.syrodor.seller_profile.SellerProfileScreen;

public final class ContextLinkMenuListener implements MenuItem.OnMenuItemClickListener {
    public final ContextLink contextLink;
    public final SellerProfileScreen screen;
    /**
     * Receives the link's URI string; whatever it returns is ignored.
     */
    public final kotlin.jvm.functions.Function1 triggerMapNavigation;

    public ContextLinkMenuListener(ContextLink contextLink, SellerProfileScreen sellerProfileScreen, kotlin.jvm.functions.Function1 function1) {
        this.contextLink = contextLink;
        this.screen = sellerProfileScreen;
        this.triggerMapNavigation = function1;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ContextLink contextLink = this.contextLink;
        // Distance-sort links are handled on the screen and never reach navigation: it asks for
        // the location, and the location's arrival loads the distance sort.
        if (SortOrderList.Companion.matchesDistanceSort(contextLink)) {
            this.screen.requestLocationPermission();
        } else {
            String uri = contextLink.getUri();
            // A link that is not a distance sort and has no URI does nothing, yet the click still
            // counts as handled.
            if (uri != null) {
                this.triggerMapNavigation.invoke(uri);
            }
        }
        // The click is reported as consumed on every path, whatever branch ran.
        return true;
    }
}
