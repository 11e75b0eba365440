package com.zalviria.sdk.intercept;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import internal.sdk.core.ActivityHandler;
import internal.sdk.core.ObservableHolder;
import internal.sdk.core.StudyStateEvent;
import internal.sdk.core.TagKeys;
import internal.sdk.core.intercept.EventBus;
import internal.sdk.core.session.SdkInstance;

public class InterceptActivity extends Activity {
	

	public LinearLayout layout;

	/**
	 * tracker and callbacks are never assigned in this class, so onCreate depends on
	 * injectIntercept filling them before buildLayout and onStart read them.
	 */
	public EventBus tracker;

	public ObservableHolder<StudyStateEvent> callbacks;

	@Override
	public void onCreate(Bundle savedInstanceState) {

        ActivityHandler activityInstance = SdkInstance.activityHandler;
        if (activityInstance == null) {
            // super.onCreate must still be called on this early-exit path, because Android
            // requires it even when the activity finishes right away.
            super.onCreate(savedInstanceState);
            finish();
            return;
        }

		activityInstance.injectIntercept(this);
    	// The layout is built before super.onCreate so that the tracker's background color can be
    	// applied to it on the next line.
    	buildLayout();
    	layout.setBackgroundColor(tracker.backgroundColor);

		super.onCreate(savedInstanceState);
	}

	public void dismiss() {
		finish();
	}

	public final void buildLayout() {
		View decorView = getWindow().getDecorView();
		decorView.setTag(TagKeys.interceptView);
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 
				LinearLayout.LayoutParams.MATCH_PARENT);

		params.gravity = Gravity.CENTER;

		layout.setLayoutParams(params);
		layout.setGravity(Gravity.CENTER);

		WebView webView = buildWebView();
		webView.requestFocus();
		// A transparent WebView lets the layout's background color show through the page.
		webView.setBackgroundColor(Color.TRANSPARENT);
		layout.addView(webView);

		setContentView(layout);
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	public final WebView buildWebView() {
		WebView webview = new WebView(this);
		
    	webview.getSettings().setJavaScriptEnabled(true);
    	// A null base URL renders the tracker's HTML string directly as UTF-8 text instead of
    	// fetching a page.
    	webview.loadDataWithBaseURL(null, 
    			tracker.html, 
    			"text/html", "utf-8", null);
    	
        webview.setWebViewClient(new CommandWebViewClient());
        
	    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 
				LinearLayout.LayoutParams.MATCH_PARENT);
	    
	    params.gravity = Gravity.CENTER;
	    
	    webview.setLayoutParams(params);

		return webview;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// The overlay flag follows visibility: it is true from onStart until onStop clears it.
		callbacks.get().setOverlayShown(true);
	}

	@Override
	public void onStop() {
		super.onStop();
		callbacks.get().setOverlayShown(false);
	}

	public class CommandWebViewClient extends WebViewClient {

		@Override
	     public boolean shouldOverrideUrlLoading(WebView view, String url) {
			
	        if (url.startsWith("command://")) {
	        	
	          
	        	String command = url.replace("command://", "");
	            
	        	if (command.equalsIgnoreCase("yes")) {
                    tracker.interceptListener.accept();
	            } else if (command.equalsIgnoreCase("no")) {
	                tracker.interceptListener.cancel();
	            } else if (command.equalsIgnoreCase("privacypolicy")) {
	                tracker.interceptListener.openPrivacyPolicy();
	                return true;
	            } else if (command.equalsIgnoreCase("close")) {
                    tracker.interceptListener.close();
	            } else {
	            	/* the command is unknown, but still return true to prevent
	            	 * the webview from actually opening the url */
	            	return true;
	            }
	          
	          InterceptActivity.this.finish();
	          return true;
	        }

	        // let the webview manage opening the url
	        return super.shouldOverrideUrlLoading(view, url);
	    }
		
	}
	

	
	@Override
	public void finish() {
		super.finish();
		// Passing 0, 0 turns off the exit transition on every finish, including the one reached
		// through dismiss.
		overridePendingTransition(0, 0);
	}
	
	@Override
	public void onBackPressed() {
		// Back closes the screen without calling interceptListener.
		dismiss();
	}
	
}
