/*
 * Runs one in-app browser control when tapped, chosen by the action code fixed at construction.
 * Code 0 closes the browser, codes 1 to 3 go back, go forward or reload the web view, and any
 * other code passes the web view's current URL to openExternalUrl.
 */
package unnamed;

import android.view.View;

public final class InAppBrowserClickListener implements View.OnClickListener {
    public final int action;
    public final InAppBrowser browser;

    public InAppBrowserClickListener(final InAppBrowser activity, final int action) {
        this.action = action;
        browser = activity;
    }

    @Override
    public final void onClick(final View v) {
        switch(action) {
            case 0: {
                SdkLog.debug("OPENSDK", "Close InApp Browser");
                // The close callback is queued on a worker thread only when ViewHelper is
                // initialized and a callback holder exists. The activity finishes in every case.
                if (ViewHelper.isInitialized && (null != InAppBrowser.sCallbackHolder)) {
                    ViewHelper.runOnWorkerThread(new MultiTaskRunnable(9));
                }
                browser.adActivity.finish();
                break;
            }
            case 1: {
                browser.webView.goBack();
                break;
            }
            case 2: {
                browser.webView.goForward();
                break;
            }
            case 3: {
                browser.webView.reload();
                break;
            }
            default: {
                SdkLog.debug("OPENSDK-APPBROWSER", SdkLog.getString(2131953365));
                browser.openExternalUrl(browser.webView.getUrl());
                break;
            }
        }
    }
}
