/*
 * Serves three seller profile screen actions from one function object, chosen by the kind fixed at
 * construction. Kind 0 opens the profile image screen for a URL. Kind 1 shows a leave-app dialog
 * that carries a view intent for a URL. Any other kind takes a scroll delta and decides whether to
 * start the list view's slide-in or slide-out animation. Every branch returns Unit.
 */
package unnamed;

import android.content.Intent;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import at.syrodor.dialogs.LeaveAppDialog;
import at.syrodor.dialogs.LeaveAppDialogConfig;
import at.syrodor.multistackscreenflow.BackStackStrategy;
import at.syrodor.search_views.PageLoadingView;
import at.syrodor.seller_profile.SellerProfileScreen;
import at.syrodor.seller_profile.UserProfileImageScreen;
import at.syrodor.seller_profile.views.SellerProfileListItemsView;

import kotlin.jvm.functions.Function1;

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
                // A null URL throws NullPointerException before any navigation.
                url.getClass();
                ScreenNavigator host = sellerProfileScreen.getScreenFlow();
                UserProfileImageScreen userProfileImageScreen = new UserProfileImageScreen(host);
                userProfileImageScreen.setUserProfileUrl(url);
                // The new screen is created with the same screen flow it is opened on, using the
                // PUT back stack strategy.
                host.goToScreen(userProfileImageScreen, BackStackStrategy.PUT, true, -1, false, false);
                return unit;
            }
            case 1: {
                String url2 = (String) obj;
                url2.getClass();
                // The intent is not started here; the dialog receives it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url2));
                FragmentActivity activity = sellerProfileScreen.getHostCallbacks();
                LeaveAppDialogConfig config = new LeaveAppDialogConfig();
                config.setDialogId(2131362743);
                config.setTitleRes(2131951648);
                config.setIntent(intent);
                LeaveAppDialog dialog = new LeaveAppDialog();
                dialog.setConfig(config);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // The tag lets the fragment manager identify this dialog later.
                dialog.show(supportFragmentManager, "LeaveAppDialog");
                return unit;
            }
            default: {
                // The argument must be a non-null Integer, or unboxing fails.
                int intValue = (Integer) obj;
                SellerProfileListItemsView listView = sellerProfileScreen.getListItemsView();
                // When the first list item is scrolled away, the slide-out animation starts
                // whatever the delta.
                if (!ViewUtils2.isFirstItemVisible(listView.binding.searchListView.getScreenSearchList())) {
                    listView.getStatusBeforeSlideOutAnimation().start();
                } else if (sellerProfileScreen.isHeaderLoaded() && listView.getFirstVisibleItemPosition() == 0 && sellerProfileScreen.getSellerProfileHeaderResult() != null) {
                    // Negative delta: slide in while a previous page is loading, unless the page
                    // loading view is visible.
                    if (intValue < 0) {
                        if (sellerProfileScreen.isLoadingPrevious() && !ViewVisibility.isVisible(listView.binding.pageLoadingView)) {
                            listView.getStatusBeforeSlideInAnimation().start();
                        }
                    } else if (ViewVisibility.isVisible(listView.binding.pageLoadingView) && !sellerProfileScreen.isLoadingPrevious()) {
                        listView.getStatusBeforeSlideOutAnimation().start();
                    }
                }
                return unit;
            }
        }
    }
}
