/*
 * A click listener that carries a kind tag plus three untyped values and a target, and on click
 * casts them by kind and forwards them to a holder, search adapter, tenant profile view or
 * favourites screen. Its constructor fixes kind 4, so a built instance takes the default branch.
 */
package unnamed;

import android.view.View;
import at.syrodor.ad_detail.rental.ShareTenantProfileView;
import at.syrodor.favorites.screens.favoriteads.common.CommonFavoriteAdsScreen;
import at.syrodor.favorites.screens.favoriteads.common.views.SimilarAdsListViewWidget;
import at.syrodor.models.profile.favorites.entities.FavoriteSimilarAdsEntity;
import at.syrodor.models.search.entities.AdvertSummaryIadItem;
import at.syrodor.models.tracking.pulse.model.PulseMetaData;
import at.syrodor.navigation.NavigatorImpl;
import at.syrodor.search_views.adapter.SearchResultsAdapter;
import at.syrodor.tracking.piano.PianoTracker;
import at.syrodor.user_profile.profile.ProfileScreen;
import java.util.List;

// ClickActionListener's kinds that no file builds (0, 2, 3 and the default with its kind-4
// constructor: another version's holder, search results adapter, tenant profile share and favourite
// similar ads clicks), moved unchanged. The file stays out of the build (see README).
public final class ClickActionListenerUnused implements View.OnClickListener {

    /**
     * Selects the switch branch; 4 matches no case, so it reaches default.
     */
    public final int kind;

    /**
     * Slot whose type depends on kind; each branch casts it, so a value of the wrong type throws
     * ClassCastException on click.
     */
    public final Object arg1;

    public final Object target;

    public final Object arg3;

    public final Object arg2;
    /**
     * Stores the string in arg1, screen in target, entity in arg2 and metadata in arg3, the slots
     * the default branch reads them from.
     */
    public ClickActionListenerUnused(String value, abc screen, FavoriteSimilarAdsEntity entity, PulseMetaData metaData) {
        this.kind = 4;
        this.arg1 = value;
        this.target = screen;
        this.arg2 = entity;
        this.arg3 = metaData;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object third = this.arg3;
        Object second = this.arg2;
        Object target = this.target;
        Object first = this.arg1;
        switch(kind) {
            case 0: {
                nj2 holder = (nj2)target;
                String s = (String)first;
                String s1 = (String)second;
                String s2 = (String)third;
                holder.c_2.y.V0(s, s1, s2, true);
                return;
            }
            case 2: {
                SearchResultsAdapter adapter = (SearchResultsAdapter)target;
                String s = (String)first;
                AdvertSummaryIadItem item = (AdvertSummaryIadItem)second;
                AdvertSummaryIadItem item1 = (AdvertSummaryIadItem)third;
                // When the adapter has no listener, the click does nothing.
                qib listener = adapter.a_6.n;
                if(listener != null) {
                    String title = item.getTitle();
                    // The title comes from the second item but the vertical id from the third.
                    listener.H(item1.getVerticalId(), s, false, title);
                }

                return;
            }
            case 3: {
                ShareTenantProfileView.openTenantProfile(((ShareTenantProfileView)target), ((gab)first), ((v5d)second), ((y4d)third));
                return;
            }
            default: {
                String s = (String)first;
                abc screen = (abc)target;
                FavoriteSimilarAdsEntity entity = (FavoriteSimilarAdsEntity)second;
                PulseMetaData metaData = (PulseMetaData)third;
                int position = SimilarAdsListViewWidget.DEFAULT_POSITION;
                // U0 runs only when k1b.isNotEmpty accepts the string; otherwise the click has no
                // effect.
                if(k1b.isNotEmpty(s)) {
                    ((CommonFavoriteAdsScreen)screen).U0(s, entity, metaData);
                }
                return;
            }
        }
    }
}
