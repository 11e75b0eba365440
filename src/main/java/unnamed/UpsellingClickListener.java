/*
 * Handles clicks on an upselling screen, with kind picking the action. Kind 0 navigates back
 * through the screen's navigator, and any other value calls the screen's confirm handler.
 */
package unnamed;

import android.view.View;

import at.syrodor.aza.AzaUpsellingsScreen;

public final class UpsellingClickListener implements View.OnClickListener {
    public final int kind;
    public final AzaUpsellingsScreen screen;

    public UpsellingClickListener(AzaUpsellingsScreen azaUpsellingsScreen, int i) {
        this.kind = i;
        this.screen = azaUpsellingsScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AzaUpsellingsScreen azaUpsellingsScreen;
        switch (this.kind) {
            case 0:
                kotlin.reflect.KProperty[] properties = AzaUpsellingsScreen.delegatedProperties;
                AzaUpsellingsScreen azaUpsellingsScreen2 = this.screen;
                // The second argument passed to onBackPressed is false.
                ScreenNavigator2.onBackPressed(azaUpsellingsScreen2.screenNavigator, false);
                return;
            default:
                kotlin.reflect.KProperty[] properties2 = AzaUpsellingsScreen.delegatedProperties;
                azaUpsellingsScreen = this.screen;
                // Every kind other than 0 ends here, so an unexpected kind confirms instead of
                // navigating back.
                azaUpsellingsScreen.onUpsellingConfirmClicked();
                return;
        }
    }
}
