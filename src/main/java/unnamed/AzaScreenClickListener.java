/*
 * Turns a click into one of two actions on an AzaBundleScreen, chosen by the action code given at
 * construction. Code 0 hides the screen's dismissible view, and any other code runs the screen's
 * action handler.
 */
package unnamed;

import android.view.View;

import at.syrodor.aza.AzaBundleScreen;

public final class AzaScreenClickListener implements View.OnClickListener {
    public final int action;
    public final AzaBundleScreen screen;

    public AzaScreenClickListener(AzaBundleScreen azaBundleScreen, int action) {
        this.action = action;
        this.screen = azaBundleScreen;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so every other value, including negative ones, falls
        // through to onActionClick.
        switch (this.action) {
            case 0:
                {
                    kotlin.reflect.v[] properties = AzaBundleScreen.delegatedProperties;
                    Views.setVisible(this.screen.dismissibleView, false);
                    return;
                }
            default:
                {
                    kotlin.reflect.v[] properties = AzaBundleScreen.delegatedProperties;
                    this.screen.onActionClick();
                    return;
                }
        }
    }
}
