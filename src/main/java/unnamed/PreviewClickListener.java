/*
 * A click listener for the tenant profile preview screen whose action code picks the behavior. 0
 * navigates back with a result bundle, and any other value opens the credit check data info
 * dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import at.syrodor.dialogs.DialogBase;
import at.syrodor.tenant_profile.dialog.CreditCheckDataInfoDialog;
import at.syrodor.tenant_profile.screens.TenantProfilePreviewScreen;

public final class PreviewClickListener implements View.OnClickListener {
    public final int action;
    public final TenantProfilePreviewScreen screen;

    /**
     * The screen comes first and the action code second.
     */
    public PreviewClickListener(TenantProfilePreviewScreen tenantProfilePreviewScreen, int n) {
        action = n;
        screen = tenantProfilePreviewScreen;
    }

    @Override
    public final void onClick(View view) {
        int n = action;
        TenantProfilePreviewScreen tenantProfilePreviewScreen = screen;
        switch (n) {
            case 0: {
                FallbackDispatcher fallbackDispatcher = TenantProfilePreviewScreen.fallbackDispatcher;
                ScreenNavigator screenNavigator = tenantProfilePreviewScreen.host;
                Bundle bundle = new Bundle();
                // Under the refresh key, the back result carries whether loading the tenant
                // profile failed. That flag is read through the screen's delegated property at
                // index 4.
                bundle.putBoolean("BUNDLE_SHOULD_REFRESH_LESSOR_EXCHANGES_LIST", ((Boolean)tenantProfilePreviewScreen.hasLoadingTenantProfileFailed.getValue((tenantProfilePreviewScreen), TenantProfilePreviewScreen.delegatedProperties[4])).booleanValue());
                screenNavigator.onBackClicked(bundle);
                return;
            }
            default: {
                FallbackDispatcher fallbackDispatcher = TenantProfilePreviewScreen.fallbackDispatcher;
                DialogBase dialogBase = new CreditCheckDataInfoDialog();
                FragmentManager fragmentManager = tenantProfilePreviewScreen.hostCallbacks.getSupportFragmentManager();
                fragmentManager.getClass();
                // getClass() above throws NullPointerException if no fragment manager is returned.
                // The dialog is shown under a fixed tag.
                dialogBase.show(fragmentManager, "CREDIT_CHECK_DATA_INFO_DIALOG_TAG");
                return;
            }
        }
    }
}
