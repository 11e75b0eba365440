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

/**
 * Click listener whose kind selects what the three untyped arguments mean; a cast throws if they
 * do not match.
 */
public final class ClickActionListener implements View.OnClickListener {

    public final int kind;

    public final Object arg1;

    public final Object target;

    public final Object arg3;

    public final Object arg2;

    public ClickActionListener(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public ClickActionListener(String value, abc screen, FavoriteSimilarAdsEntity entity, PulseMetaData metaData) {
        // This constructor is reserved for kind 4, favorite similar ads.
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
                // The three strings are forwarded with true as the fourth argument.
                holder.c_2.y.V0(s, s1, s2, true);
                return;
            }
            case 1: {
                ProfileScreen profileScreen = (ProfileScreen)target;
                String s = (String)first;
                String s1 = (String)second;
                String s2 = (String)third;
                kotlin.reflect.KProperty[] properties = ProfileScreen.E;
                h6e navigation = profileScreen.z0();
                a0c profileModel = new a0c(s, s1, true, true, 5, s2);
                NavigatorImpl navigator = (NavigatorImpl)navigation;
                uab host = navigator.a;
                gab screenNavigator = navigator.e;
                screenNavigator.getClass();
                // Navigation goes through e.b, which receives the profile's private flag, and
                // tracking runs right after.
                host.e.b(profileModel.isPrivate(), new n39(23, profileModel, screenNavigator));
                qqe tracker = profileScreen.u0();
                List pages = i6e.e;
                ((PianoTracker)tracker).c(pages);
                return;
            }
            case 2: {
                SearchResultsAdapter adapter = (SearchResultsAdapter)target;
                String s = (String)first;
                AdvertSummaryIadItem item = (AdvertSummaryIadItem)second;
                AdvertSummaryIadItem item1 = (AdvertSummaryIadItem)third;
                qib listener = adapter.a_6.n;
                // If no listener is set, the click is ignored.
                if(listener != null) {
                    String title = item.getTitle();
                    // The vertical id comes from the third item, but the title comes from the
                    // second.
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
                // Empty or null ids are ignored.
                if(k1b.isNotEmpty(s)) {
                    ((CommonFavoriteAdsScreen)screen).U0(s, entity, metaData);
                }
                return;
            }
        }
    }
}
