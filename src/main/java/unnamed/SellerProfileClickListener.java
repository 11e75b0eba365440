/*
 * Click handler for a seller profile screen that calls close(null) on the screen's host. The
 * action value picks a switch branch, but action 0 and every other value end in that same call.
 */
package unnamed;

import android.view.View;

import at.syrodor.seller_profile.SellerProfileScreen;

public final class SellerProfileClickListener implements View.OnClickListener {

    /**
     * Branch selector, fixed when the listener is constructed.
     */
    public final int action;
    public final SellerProfileScreen screen;

    public SellerProfileClickListener(SellerProfileScreen sellerProfileScreen, int action) {
        this.action = action;
        screen = sellerProfileScreen;
    }

    @Override
    public final void onClick(View view) {

        final int i = this.action;
        BaseScreen baseScreen = screen;

        switch(i) {
            case 0:
                SellerProfileScreenCompanion companion = SellerProfileScreen.Companion;
                baseScreen.host.close(null);
                return;
            default:
                companion = SellerProfileScreen.Companion;
                baseScreen.host.close(null);
        }
    }
}
