package de.daltalix.android.qdslib;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/** Class defining a new fragment by extending Fragment.
 * Inflates fragment which shows webview with survey invitation.
 */
public class QdsInappFragment extends Fragment{

    public static String javaScriptURL;
    public static WeakReference<Activity> weakReferenceActivity;
    public static final String TAG =  QdsInappFragment.class.getCanonicalName();

    /** creates a new instance of QdsInappFragment
     * @param fragmentActivity used by onCreateView() to retrieve activity's context
     * @param javaScriptURL containing the data for showing survey invitation on webView
     * @return new instance of QdsInappFragment containing location of survey invitation
     */
    public static QdsInappFragment newInstance(Activity fragmentActivity, String javaScriptURL) {
        weakReferenceActivity = new WeakReference<>(fragmentActivity);
        QdsInappFragment.javaScriptURL = javaScriptURL;
        QdsInappFragment fragment = new QdsInappFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /** Lifecycle function, gets called when fragment created by FragmentManager.fragmentTransaction.commit().
     * Sets fragment's retain instance to true.
     * @param savedInstanceState not used
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    /** Lifecycle function, builds the fragment's view when no saved instance state is given.
     * Inflates the webview from layout .xml file, sets background color, addsJavaScriptInterface, enables javaScriptSupport,
     * sets WebViewClient and loads html file which contains javaScript for showing survey invitation.
     * @param inflater not used, the inflater is taken from the activity's application context
     * @param container of fragment
     * @param savedInstanceState null when the view is created for the first time
     * @return root view of fragment, or null if nothing is displayed
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context;
        LayoutInflater localInflater;

        // try to get application's activity context
        try {
            context = weakReferenceActivity.get().getApplicationContext();
            localInflater = LayoutInflater.from(context);
        } catch(NullPointerException e) {
            Log.e(TAG, "onCreateView() - Activity's context is null. Survey invitation not displayed: "+ e.getMessage());
            return null;
        }

        // setup lib_webView
        View onCreateView = localInflater.inflate(R.layout.lib_webview, container, false);

        // prepare everything for the lib_webView
        if (savedInstanceState == null && context != null) {

            onCreateView.setBackgroundColor(Color.argb(127, 0, 0, 0 ));

            WebView libwebView=(WebView)onCreateView.findViewById(R.id.libwebView);

            // enable setJavaScriptEnabled()
            WebSettings webSettings = libwebView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            // add  interface between Javascript in html file and onClick methods
            // do not change the name "Android"!
            libwebView.addJavascriptInterface(new QdsInappJsInterfaceClass(weakReferenceActivity.get()), "Android");

            // page loading is handled by QdsInappWebViewClient
            libwebView.setWebViewClient(new QdsInappWebViewClient(context));

            // transparent background for webView
            libwebView.setBackgroundColor(Color.TRANSPARENT);

            // build html script
            StringBuilder html = new StringBuilder();
            html.append("<html>\n");
            html.append("<head>\n");
            html.append("    <meta charset=\"utf-8\">\n");           // for utf8 encoding
            html.append("    <meta name=\"viewport\" content=\"initial-scale=1.0, width=device-width\">\n");
            html.append("</head>\n");
            html.append("<body>\n");
            html.append("<div>\n");
            html.append("    <script>");
            html.append(javaScriptURL);
            html.append("</script>\n");
            html.append("</div>\n");
            html.append("</body>\n");
            html.append("</html>\n");

            // display html on webView
            libwebView.loadData(html.toString(), "text/html", null);

            // lib webView is fully prepared at this stage
            return onCreateView;
        }
        // default case for the fragment
        return null;
    }

    /** Lifecycle function, gets called when the fragment's view is destroyed.
     * Removes the fragment via a fragmentTransaction, responsible for closing the web view.
     * Logs exception if the transaction cannot be committed.
     */
    @Override
    public void onDestroyView() {
        if (getView() != null && getRetainInstance() ) {
            FragmentTransaction fragmentTransaction = weakReferenceActivity.get().getFragmentManager().beginTransaction();
            int containerViewId = weakReferenceActivity.get().findViewById(android.R.id.content).getId();
            fragmentTransaction.remove(weakReferenceActivity.get().getFragmentManager().findFragmentById(containerViewId ));
            try {
                fragmentTransaction.commit();
            } catch (IllegalStateException e) {
                Log.e(TAG, "onDestroyView() - Could not commit fragmentTransaction for closing survey invitation: "+ e.getMessage());
            }
        }
        super.onDestroyView();
    }


}
