/*
 * Handles menu clicks on the favorite-ads screen in one of two modes chosen by kind. Kind 0 turns
 * the clicked item id into a sort option and, if it differs from the current one, stores it,
 * notifies the screen and sends a Piano click event. It then hides the ads list and fades it back
 * in. Any other kind passes the click to the screen's own static handler.
 */
package unnamed;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.favorites.screens.favoriteads.base.filterview.FavoriteSortOption;
import at.syrodor.favorites.screens.favoriteads.common.CommonFavoriteAdsScreen;
import at.syrodor.models.tracking.piano.WhPianoProperty;
import at.syrodor.tracking.piano.WhPianoImpl;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteSortMenuListener 
implements MenuItemClickListener {
    public final int kind;
    public final CommonFavoriteAdsScreen screen;

    public FavoriteSortMenuListener(CommonFavoriteAdsScreen commonFavoriteAdsScreen, int n2) {
        this.kind = n2;
        this.screen = commonFavoriteAdsScreen;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int n2 = this.kind;
        CommonFavoriteAdsScreen commonFavoriteAdsScreen = this.screen;
        switch (n2) {
            case 0: {
                int itemId = menuItem.getItemId();
                FavoriteSortOption favoriteSortOption = (FavoriteSortOption) kotlin.collections.o.u0(itemId, FavoriteSortOption.values());
                // A null result falls back to LAST_ADDED, so an unmatched item id is treated as
                // that option.
                if (favoriteSortOption == null) {
                    favoriteSortOption = FavoriteSortOption.LAST_ADDED;
                }
                // Choosing the option that is already active changes nothing, but the click is
                // still consumed by returning true.
                if (favoriteSortOption != commonFavoriteAdsScreen.getSortOption()) {
                    // The new value is written through the screen's property delegate before
                    // onSortOptionChanged runs, so that callback sees the new option.
                    commonFavoriteAdsScreen.sortOptionDelegate.setValue(commonFavoriteAdsScreen, CommonFavoriteAdsScreen.$$delegatedProperties[2], favoriteSortOption);
                    commonFavoriteAdsScreen.onSortOptionChanged();
                    FavoritesTracker tracker = commonFavoriteAdsScreen.getTracker();
                    // The click label is read after the update, so it is the title of the newly
                    // chosen option.
                    WhPianoProperty[] properties = new WhPianoProperty[]{new WhPianoProperty("click", ResourceUtils.getString(commonFavoriteAdsScreen, commonFavoriteAdsScreen.getSortOption().getTitle())), new WhPianoProperty("click_chapter1", "MyFavorites"), new WhPianoProperty("click_chapter2", "Sort"), new WhPianoProperty("site_level2", "Mein Marktplatz")};
                    List pianoProps = PianoTrackingProperties5.favoritesPianoProps;
                    // The shared base property list is copied before the four click properties are
                    // added, so favoritesPianoProps itself stays unchanged.
                    List list = new ArrayList(pianoProps);
                    list.addAll(com.uber.rxdogtag.r.N(properties));
                    ((WhPianoImpl) tracker.sessionState).trackClick(list);
                    RecyclerView recyclerView = (RecyclerView) commonFavoriteAdsScreen.getBinding().adsList;
                    // 8 is View.GONE. The list is hidden before ComposeHelpers5.fadeIn is called
                    // with 500 ms.
                    recyclerView.setVisibility(8);
                    recyclerView.k0(0);
                    ComposeHelpers5.fadeIn(recyclerView, 500L);
                }
                return true;
            }
            default: {
                return CommonFavoriteAdsScreen.handleMenuItemClick(commonFavoriteAdsScreen, menuItem);
            }
        }
    }
}
