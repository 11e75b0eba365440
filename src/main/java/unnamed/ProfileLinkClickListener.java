/*
 * Opens a URL in a web view when a profile-screen view is clicked, with kind choosing which string
 * resource of the screen is passed along with the URL.
 */
package unnamed;

import android.view.View;

import at.syrodor.user_profile.profile.ProfileScreen;
import at.syrodor.webview.WebViewLauncher;

public final class ProfileLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileScreen screen;
    public final String url;

    public ProfileLinkClickListener(ProfileScreen profileScreen, String url, int kind) {
        this.kind = kind;
        this.screen = profileScreen;
        this.url = url;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        String url = this.url;
        ProfileScreen screen = this.screen;
        // Kind 0 passes the data protection text, 1 the email confirmation text and 2 the password
        // change instructions; every other value, negatives included, passes the payment terms
        // text.
        switch (kind) {
            case 0: {
                // The activity is fetched from the screen at click time, not at construction.
                WebViewLauncher.openWithDefaults(screen.getActivity(), url, ResourceUtils.getString(screen, R.string.profile_dataProtection), 56);
                return;
            }
            case 1: {
                WebViewLauncher.openWithDefaults(screen.getActivity(), url, ResourceUtils.getString(screen, R.string.profile_email_confirm), 56);
                return;
            }
            case 2: {
                WebViewLauncher.openWithDefaults(screen.getActivity(), url, ResourceUtils.getString(screen, R.string.profile_changepw_instruction_link), 56);
                return;
            }
            default: {
                WebViewLauncher.openWithDefaults(screen.getActivity(), url, ResourceUtils.getString(screen, R.string.profile_paymentTerms), 56);
                return;
            }
        }
    }
}
