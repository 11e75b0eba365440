// Stand-in for the AppNexus SDK's ad view, which the registry doesn't serve: the view that holds a
// placement's request (placement id, custom keywords, click action) and reports to its listeners.
// There is no ad server: a load always ends with onAdRequestFailed(UNABLE_TO_FILL), posted to the
// main thread, and no creative is shown, so the creative size stays 0x0.
package com.appnexus.opensdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public abstract class AdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Pair<String, String>> customKeywords = new ArrayList<>();
    private String placementID;
    private AdListener adListener;
    private AppEventListener appEventListener;
    private ANClickThroughAction clickThroughAction = ANClickThroughAction.OPEN_SDK_BROWSER;
    private boolean paused;
    private boolean destroyed;

    protected AdView(Context context) {
        super(context);
    }

    public String getPlacementID() {
        return placementID;
    }

    public void setPlacementID(String placementID) {
        this.placementID = placementID;
    }

    public void addCustomKeywords(String key, String value) {
        if (key != null && value != null) customKeywords.add(new Pair<>(key, value));
    }

    public List<Pair<String, String>> getCustomKeywords() {
        return customKeywords;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AppEventListener getAppEventListener() {
        return appEventListener;
    }

    public void setAppEventListener(AppEventListener appEventListener) {
        this.appEventListener = appEventListener;
    }

    public ANClickThroughAction getClickThroughAction() {
        return clickThroughAction;
    }

    public void setClickThroughAction(ANClickThroughAction clickThroughAction) {
        this.clickThroughAction = clickThroughAction;
    }

    public int getCreativeWidth() {
        return 0;
    }

    public int getCreativeHeight() {
        return 0;
    }

    /** Starts a request; false when it can't start (no placement id, or the view is destroyed). */
    public boolean loadAd() {
        if (destroyed || placementID == null || placementID.isEmpty()) return false;
        mainHandler.post(() -> {
            AdListener listener = adListener;
            if (!destroyed && listener != null) listener.onAdRequestFailed(this, ResultCode.UNABLE_TO_FILL);
        });
        return true;
    }

    public boolean isPaused() {
        return paused;
    }

    public void activityOnPause() {
        paused = true;
    }

    public void activityOnResume() {
        paused = false;
    }

    /** Ends the view: pending results reach no listener, and the view leaves its content. */
    public void activityOnDestroy() {
        destroyed = true;
        adListener = null;
        appEventListener = null;
        mainHandler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
