/*
 * Builds and starts the intent for WebViewActivity. The URL, its parsed host, the title and three
 * flags go into a WebViewScreenModel, which is wrapped in a WebViewScreenModifier inside a bundle
 * extra. open launches the intent only when UiHelpers reports that a web view is available, and
 * otherwise shows a leave-app dialog with an HTML message. The WithDefaults variants turn a bit
 * mask into the flags.
 */
package at.syrodor.webview;

import okhttp3.HttpUrl;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import unnamed.WebViewScreenModel;
import unnamed.UiHelpers;
import unnamed.ViewUtils5;

public final class WebViewLauncher {

    public static Intent createIntent(Context context, String url, String title, boolean addDeviceParams, boolean authenticationRequired, boolean stayOnSubDomain) {
        // Both getClass() calls throw NullPointerException for a null context or URL before any
        // work is done.
        context.getClass();
        url.getClass();
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        // An unparseable URL is caught and leaves httpUrl null, so the model gets a null host
        // instead of the call failing.
        HttpUrl httpUrl = null;
        try {
            httpUrl = HttpUrl.get(url);
        } catch (IllegalArgumentException unused) {
        }
        String host = httpUrl != null ? httpUrl.host() : null;
        bundle.putParcelable("EXTRA_DEEPLINK_STACK_MODIFIER", new WebViewScreenModifier(new WebViewScreenModel(url, host, title, addDeviceParams, authenticationRequired, stayOnSubDomain)));
        intent.putExtra("EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE", bundle);
        return intent;
    }

    public static Intent createIntentWithDefaults(Context context, String url, String title, boolean authenticationRequired, int mask) {
        // Only bit 16 is read here: mask 16 clears authenticationRequired. addDeviceParams is
        // always true and stayOnSubDomain is always false, whatever the mask.
        if ((mask & 16) != 0) {
            authenticationRequired = false;
        }
        return createIntent(context, url, title, true, authenticationRequired, false);
    }

    public static void open(Activity activity, String url, String title, boolean addDeviceParams, boolean authenticationRequired, boolean stayOnSubDomain) {
        activity.getClass();
        url.getClass();
        // Every caller's activity is a FragmentActivity (the screen flows' activities are).
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        if (UiHelpers.isWebViewAvailable(fragmentActivity)) {
            int i = WebViewActivity.REQUEST_CODE;
            UiHelpers.launchFromActivity(activity, createIntent(activity, url, title, addDeviceParams, authenticationRequired, stayOnSubDomain));
            return;
        }
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        supportFragmentManager.getClass();
        // The string resource is parsed as HTML in compact mode, so its markup is styled in the
        // dialog text.
        Spanned fromHtml = Html.fromHtml(ViewUtils5.getStringWithArgs(fragmentActivity, 2131952435), Html.FROM_HTML_MODE_COMPACT);
        fromHtml.getClass();
        UiHelpers.showLeaveAppDialog(supportFragmentManager, fromHtml);
    }

    public static void openWithDefaults(Activity activity, String url, String title, int mask) {
        // Each set bit turns its flag off. Mask 0 gives all three true, and mask 24 (8+16) turns
        // off addDeviceParams and authenticationRequired but leaves stayOnSubDomain true.
        open(activity, url, title, (mask & 8) == 0, (mask & 16) == 0, (mask & 32) == 0);
    }
}
