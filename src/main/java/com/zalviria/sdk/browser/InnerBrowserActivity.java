/*
 * Hosts the SDK's shared web view in a full-screen activity and routes web, network and
 * back-button events to it. The public fields are filled by
 * SdkInstance.activityHandler.injectInnerBrowser in onCreate, so nothing may touch them before
 * that call. A fresh web view gets the session URL loaded and a loader shown, while a reused one
 * keeps its page. onResume subscribes this activity to networkObservable and pushes the current
 * connectivity state, and update reacts to it; onStop or the navigation listener unsubscribes it.
 * Fullscreen custom views from the web content are laid over the root layout and take priority on
 * back press.
 */
package com.zalviria.sdk.browser;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalviria.sdk.connectivity.ConnectivityBroadcast;

import internal.sdk.core.DialogManager;
import internal.sdk.core.LoaderHelper;
import internal.sdk.core.ObservableHolder;
import internal.sdk.core.StudyConfig;
import internal.sdk.core.StudyStateEvent;
import internal.sdk.core.app.SdkInstance;
import internal.sdk.core.app.WebNavigator;
import internal.sdk.core.logging.Logger;
import internal.sdk.core.network.TaskObservable;
import internal.sdk.core.web.CustomViewHandler;
import internal.sdk.core.web.JsBridge;
import internal.sdk.core.web.NavigationListener;
import internal.sdk.core.web.PushTrackingManager;

import java.util.Observable;
import java.util.Observer;

public class InnerBrowserActivity extends Activity implements Observer {

    /**
     * Owns the web view; attach, setContainer and the custom view handler all go through it.
     */
    public JsBridge presenter;

    public Logger logger;

    public PushTrackingManager session;

    public ObservableHolder<StudyStateEvent> browserController;
    public StudyConfig surveyState;
    public DialogManager dialogs;
    public TaskObservable networkObservable;

    public RelativeLayout rootLayout;

    /**
     * Read from the "RecordView" extra; when true the root layout is registered for recording
     * instead of toggling browser visibility.
     */
    public boolean recordView = false;

    /**
     * Non-null only while a fullscreen custom view is on screen; onBackPressed checks it first.
     */
    public View customView = null;

    /**
     * Kept so hideCustomView can tell the WebChromeClient the view is gone.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;

    public WebNavigator webNavigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Without a handler or a current study no injection can happen, so the activity closes
        // before any injected field is used.
        if (SdkInstance.activityHandler == null
            || SdkInstance.activityHandler.getStudyManager().getCurrentStudy() == null) {
            finish();
            return;
        }
        // Must precede every use of session, presenter, logger and the other injected fields,
        // which are null until now.
        SdkInstance.activityHandler.injectInnerBrowser(this);
        session.setNavigationListener(navigationListener);

        // Window features must be requested before setContentView, which setupLayout calls later.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        try {
            if (getActionBar() != null) {
                getActionBar().hide();
            }
        } catch (Exception e) {
            logger.logError("InnerBrowserActivity", "Error creating innerbrowser: " + e.getMessage());
        }

        // Captured before attach because attach may create the web view; true means the view is
        // new and needs its URL and loader.
        boolean isLoaderInstalled = presenter.getWebView() == null;
        boolean showLoader = getIntent().getBooleanExtra("show_static_loader", true);

        presenter.attach(this, showLoader);

        setupLayout();

        if (presenter != null) {
            presenter.setCustomViewHandler(customViewHandler);
        }

        recordView = getIntent().getBooleanExtra("RecordView", false);
        boolean launchStudy = getIntent().getBooleanExtra("reloadUrl", true);

        // A reused web view keeps its loaded page, so it is neither reloaded nor covered by the
        // loader.
        if (isLoaderInstalled) {
            String url = session.getUrl();

            // The "reloadUrl" extra defaults to true; false skips the load but the loader is still
            // shown.
            if (session != null && url != null && launchStudy) {
                presenter.loadUrl(url);
            }
            LoaderHelper.showLoader(rootLayout);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        logger.logInfo("InnerBrowserActivity", "L02E004", "Presenting inner browser...");

        // Recording screens leave the browser visibility flag alone.
        if (!recordView) {
            browserController.get().setBrowserVisible(true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        networkObservable.addObserver(this);
        // Pushes the present state at once so the observer does not wait for the next connectivity
        // broadcast.
        networkObservable.onConnectivityChanged(ConnectivityBroadcast.isNetworkConnected(getApplicationContext()));
        if (recordView && !surveyState.isRecordingPaused()) {
            browserController.get().registerView(rootLayout);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
        // Unregisters whenever recording is not paused, whether or not recordView is set.
        if (!surveyState.isRecordingPaused()) {
            browserController.get().unregisterView(rootLayout);
        }
        if (!recordView) {
            browserController.get().setBrowserVisible(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (logger != null) {
            logger.logInfo("InnerBrowserActivity", "L02E005", "Dismissing inner browser...");
        }
        if (networkObservable != null) {
            networkObservable.deleteObserver(this);
        }
    }

    @Override
    public void onDestroy() {
        // When finish runs inside onCreate, Android goes straight to onDestroy with injected
        // fields still null, hence the guards here.
        super.onDestroy();
        if (presenter != null) {
            presenter.setCustomViewHandler(null);
            presenter.release();
        }

        customViewCallback = null;

        if (session != null) {
            session.setNavigationListener(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back priority: close a custom view, else step back in web history, else ask before
        // leaving.
        if (customView != null) {
            hideCustomView();
        } else if (webNavigator.canGoBack()) {
            webNavigator.navigateBack(false);
        } else {
            dialogs.showExitDialog(this, new Runnable() {
                @Override
                public void run() {
                    webNavigator.navigateBack(true);
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the listener only if it is still this instance's, so one set by a newer instance
        // stays in place.
        if (session != null && navigationListener == session.getNavigationListener()) {
            session.setNavigationListener(null);
        }
        // Zero resources turn off the exit animation.
        overridePendingTransition(0, 0);
    }

    public final void setupLayout() {
        rootLayout = new RelativeLayout(this);
        FrameLayout.LayoutParams mLayoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(mLayoutParams);
        // Colour 0 is fully transparent.
        rootLayout.setBackgroundColor(0);
        // The presenter gets its container before the layout becomes the content view.
        presenter.setContainer(this.rootLayout);
        setContentView(rootLayout);
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        customViewCallback = callback;
        showVideoFullScreen(view);

    }

    public final void hideCustomView() {

        if (customView != null) {
            ((ViewGroup) customView.getParent()).removeView(customView);
            customView = null;
        }

        if (customViewCallback != null) {
            // Notifies the WebChromeClient once; nulling stops a second notification.
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }

    /**
     * Set on the session in onCreate and cleared in finish and onDestroy.
     */
    public NavigationListener navigationListener = new NavigationListener() {
        @Override
        public void close() {
            InnerBrowserActivity.this.finish();
        }

        @Override
        public void onTimeout() {
            showRetryAlert();
        }

        @Override
        public void stopNetworkObserving() {
            // Lets the session stop network callbacks before onStop would.
            if (networkObservable != null) {
                networkObservable.deleteObserver(InnerBrowserActivity.this);
            }
        }
    };

    public CustomViewHandler customViewHandler =
        new CustomViewHandler() {

            // Returns a transparent layout that fills its parent.
            @Override
            public View createPlaceholderView() {
                RelativeLayout relativeLayout = new RelativeLayout(InnerBrowserActivity.this);
                RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.
                    LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                relativeLayout.setLayoutParams(mLayoutParams);
                relativeLayout.setBackgroundColor(0);
                return relativeLayout;
            }

            @Override
            public void onShowCustomView(final View view,
                final WebChromeClient.CustomViewCallback callback) {

                InnerBrowserActivity.this.showCustomView(view, callback);

            }

            @Override
            public void onHideCustomView() {
                InnerBrowserActivity.this.hideCustomView();
            }

        };

    public void showVideoFullScreen(View view) {
        // A null view is ignored, though showCustomView has already stored its callback.
        if (view != null) {
            customView = view;
            // addContentView stacks the view above rootLayout instead of replacing it.
            addContentView(customView,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            customView.invalidate();
        }
    }


    public void showRetryAlert() {
        logger.logWarning("InnerBrowserActivity", "L09E005", "Request timeout. Showing retry alert");

        // The first action reloads the page; the second leaves via navigateBack(true).
        dialogs.showRetryDialog(this, new Runnable() {
            @Override
            public void run() {
                presenter.reload();
            }
        }, new Runnable() {
            @Override
            public void run() {
                webNavigator.navigateBack(true);
            }
        });
    }

    @Override
    public void update(Observable observable, Object param) {
        // Assumes networkObservable passes a TaskState; a null argument is ignored.
        TaskObservable.TaskState state = (TaskObservable.TaskState) param;

        if (state == null) {
            return;
        }

        // Close wins, then a pending retry while connected reloads, then being offline shows a
        // message; connected with no pending retry does nothing.
        if (state.shouldClose()) {
            webNavigator.navigateBack(true);
        } else if (state.isConnected() && state.isRetryPending()) {
            presenter.reload();
        } else if (!state.isConnected()) {
            networkObservable.showOfflineMessage(this);
        }
    }
}
