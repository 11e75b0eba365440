/*
 * Click listener tied to an AdvertRequestMessageScreen, where the action code chosen at
 * construction picks the effect. Code 0 closes the screen through its close handler with a null
 * argument; any other code submits the request.
 */
package unnamed;

import android.view.View;

import at.syrodor.ad_detail.AdvertRequestMessageScreen;

public final class ScreenClickListener2 implements View.OnClickListener {
    public final int action;
    public final AdvertRequestMessageScreen screen;

    public ScreenClickListener2(AdvertRequestMessageScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // Case 1 and the default branch do the same thing, so an action code of 5, for example,
        // also submits.
        switch (this.action) {
            case 0:
                AdvertRequestMessageScreen advertRequestMessageScreen = this.screen;
                kotlin.reflect.v[] properties = AdvertRequestMessageScreen.C;
                advertRequestMessageScreen.closeHandler.onClose(null);
                return;
            case 1:
                AdvertRequestMessageScreen advertRequestMessageScreen2 = this.screen;
                kotlin.reflect.v[] properties2 = AdvertRequestMessageScreen.C;
                advertRequestMessageScreen2.submitRequest();
                return;
            default:
                AdvertRequestMessageScreen advertRequestMessageScreen3 = this.screen;
                kotlin.reflect.v[] properties3 = AdvertRequestMessageScreen.C;
                advertRequestMessageScreen3.submitRequest();
                return;
        }
    }
}
