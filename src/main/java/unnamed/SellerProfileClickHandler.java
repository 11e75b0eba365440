package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import at.syrodor.dialogs.LeaveAppDialog;
import at.syrodor.search_views.PageLoadingView;
import at.syrodor.search_views.SearchListView;
import at.syrodor.seller_profile.SellerProfileScreen;
import at.syrodor.seller_profile.UserProfileImageScreen;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Seller profile callback; kind 0 opens the profile image, kind 1 asks before opening an external
 * link, other kinds handle scroll deltas.
 */
public final class SellerProfileClickHandler implements Function1 {
    public final int kind;
    public final SellerProfileScreen screen;

    public SellerProfileClickHandler(SellerProfileScreen sellerProfileScreen, int i) {
        this.kind = i;
        this.screen = sellerProfileScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SellerProfileScreen sellerProfileScreen = this.screen;
        switch (i) {
            case 0: {
                String url = (String) obj;
                url.getClass();
                SellerProfileNavigator navigator = sellerProfileScreen.getNavigator();
                ScreenNavigator host = sellerProfileScreen.host;
                ((SellerProfileNavigatorImpl) navigator).getClass();
                UserProfileImageScreen userProfileImageScreen = new UserProfileImageScreen(host);
                KProperty property = UserProfileImageScreen.delegatedProperties[0];
                userProfileImageScreen.imageUrlDelegate.setValue(userProfileImageScreen, property, url);
                ScreenNavigator.goToScreenWithDefaults$default(host, userProfileImageScreen, null, false, 0, false, 126);
                return unit;
            }
            case 1: {
                String url2 = (String) obj;
                url2.getClass();
                Intent intent = new Intent("android.intent.action.VIEW", UriParameterUtils.parseUri(url2));
                FragmentActivity activity = sellerProfileScreen.hostCallbacks;
                activity.getClass();
                ActivityResultState state = new ActivityResultState();
                // The leave-app dialog carries the view intent and starts it only after
                // confirmation.
                state.requestCode = 2131362743;
                state.positiveButton = 2131951648;
                state.resultIntent = intent;
                LeaveAppDialog dialog = new LeaveAppDialog();
                dialog.applyState(state);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                supportFragmentManager.getClass();
                dialog.show(supportFragmentManager, "LeaveAppDialog");
                return unit;
            }
            default: {
                int intValue = (Integer) obj;
                // Once the first item scrolls out of view, the slide-out state runs.
                if (!ViewUtils2.isFirstItemVisible(((SearchListView) sellerProfileScreen.getListView().binding.searchList).getScreenSearchList())) {
                    sellerProfileScreen.getListView().getStatusBeforeSlideOutAnimation().run();
                } else if (sellerProfileScreen.isHeaderShown && sellerProfileScreen.getListView().getFirstVisibleItemPosition() == 0 && sellerProfileScreen.getViewModel().header != null) {
                    // Negative delta: slide in, unless the page loading view is visible.
                    if (intValue < 0) {
                        if (!ViewVisibility.isVisible((PageLoadingView) sellerProfileScreen.getListView().binding.pageLoadingView)) {
                            sellerProfileScreen.getListView().getStatusBeforeSlideInAnimation().run();
                        }
                    } else if (ViewVisibility.isVisible((PageLoadingView) sellerProfileScreen.getListView().binding.pageLoadingView) && !sellerProfileScreen.isHeaderShown) {
                        sellerProfileScreen.getListView().getStatusBeforeSlideOutAnimation().run();
                    }
                }
                return unit;
            }
        }
    }
}
