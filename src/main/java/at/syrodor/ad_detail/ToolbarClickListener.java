/*
 * Starts the screen's toolbar coroutine on a toolbar tap, but only once the ad detail state is
 * loaded.
 */
package at.syrodor.ad_detail;

import android.view.View;

import at.syrodor.ad_detail.contact.AdDetailState;

import unnamed.ColorDefaults2;
import unnamed.CoroutineUtils;

public final class ToolbarClickListener implements View.OnClickListener {
    public final AdvertDetailScreen screen;

    public ToolbarClickListener(AdvertDetailScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        ColorDefaults2 companion = AdvertDetailScreen.Companion;
        AdvertDetailScreen tmp = this.screen;
        // Any state other than AdDetailLoaded, including null, fails the instanceof check, and the
        // tap is ignored.
        if (tmp.getAdDetailState2() instanceof AdDetailState.AdDetailLoaded) {
            CoroutineUtils.launch(tmp, null, null, new AdvertDetailScreen$setupToolbar$3$1(tmp, null), 3);
        }
    }
}
