package de.daltalix.android.qdslib;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;

/** class defining an interface used by javaScript in html file.
 * defines various functions which are executed depending on user response
 */
public class QdsInappJsInterfaceClass {

    public Activity activity;
    public static final String TAG = QdsInappJsInterfaceClass.class.getCanonicalName();

    /** Constructor, used when creating web view.
     * @param activity activity showing the survey invitation
     */
    public QdsInappJsInterfaceClass(Activity activity) {
        this.activity = activity;
    }

    /** createJsURLFromData()
     * @param callbackData Target URL with prefix to be fixed
     * @return inappBrowserURL Corrected target URL
     */
    public final String createJsURLFromData(String callbackData) {
        int positionURL = callbackData.indexOf("---") + 3;
        int endPositionURL =  callbackData.length();
        return callbackData.substring(positionURL, endPositionURL);
    }

    /** removeFragment()
     * removes the webView from the activity.
     * logs an error if the transaction cannot be committed
     */
    public final void removeFragment() {
        // webView is retained and must be closed by commiting this fragmentTransaction
        FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
        int containerViewId = activity.findViewById(android.R.id.content).getId();
        fragmentTransaction.remove(activity.getFragmentManager().findFragmentById(containerViewId));
        try {
            fragmentTransaction.commit();
        } catch (IllegalStateException e) {
            Log.e(TAG, "removeFragment() - Could not commit fragmentTransaction for closing survey invitation: "+ e.getMessage());
        }
    }

    /** interface for javaScript function in callbackData, execute code depending if user chooses to participate, decline participation or postpone his decision.
     * @param callbackData is used by javaScript in html file and closes the window and initiates onClick behavior
     */
    @JavascriptInterface
    public void showAlert(String callbackData) {
        // remove webView when user clicks on PARTICIPATE, LATER, OPT_OUT
        if (callbackData.contains("OPT_OUT")) {
            removeFragment();
        } else if (callbackData.contains("LATER")) {
            removeFragment();
        } else if (callbackData.contains("PARTICIPATE")) {
            String inappBrowserURL = createJsURLFromData(callbackData);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(inappBrowserURL));
            activity.startActivity(browserIntent);
            removeFragment();
        }
    }
}
