/*
 * Click handler for the phone verification error screen, with its behaviour chosen by the kind
 * number fixed at construction. Kind 1 opens a contact form URL from the ad detail config in a web
 * view. Kind 0 and every other value pop the screen's navigation host with default arguments.
 */
package unnamed;

import android.view.View;

import at.syrodor.user_profile.verification.PhoneVerificationErrorScreen;
import at.syrodor.webview.WebViewActivity;
import at.syrodor.webview.WebViewLauncher;

import java.util.Map;

public final class PhoneVerificationClickListener implements View.OnClickListener {
    public final int kind;
    public final PhoneVerificationErrorScreen screen;

    public PhoneVerificationClickListener(PhoneVerificationErrorScreen phoneVerificationErrorScreen, int kind) {
        this.kind = kind;
        this.screen = phoneVerificationErrorScreen;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PhoneVerificationErrorScreen phoneVerificationErrorScreen = this.screen;
        switch (kind) {
            case 0:
                PhoneVerificationNavigator phoneVerificationNavigator = PhoneVerificationErrorScreen.FACTORY;
                ScreenNavigator.popToScreenWithDefaults$default(phoneVerificationErrorScreen.host, null, 1);
                return;
            case 1:
                // The contact URL map may be absent, or it may lack the website_contact_form
                // entry; either case ends the click without opening anything.
                Map contactUrls = ((AdDetailConfig) phoneVerificationErrorScreen.resourceHelper.getValue()).contactUrls;
                if (contactUrls != null) {
                    String str = (String) contactUrls.get("website_contact_form");
                    if (str != null) {
                        int requestCode = WebViewActivity.requestCode;
                        HostCallbacks hostCallbacks = phoneVerificationErrorScreen.hostCallbacks;
                        // The stored URL is normalized and turned back into a string. It is then
                        // passed to the web view launcher with the host callbacks and a title
                        // taken from the screen's string resources.
                        String url = UriParameterUtils.normalize(str).toString();
                        WebViewLauncher.openWithDefaults(hostCallbacks, url, ScreenStrings.getString(phoneVerificationErrorScreen, 2131952658), 48);
                    }
                }
                return;
            default:
                PhoneVerificationNavigator phoneVerificationNavigator2 = PhoneVerificationErrorScreen.FACTORY;
                ScreenNavigator.popToScreenWithDefaults$default(phoneVerificationErrorScreen.host, null, 1);
                return;
        }
    }
}
