// Stand-in for the Advantage ad SDK's core (not served; an ad service is not rebuilt). A plain view
// that holds the settings and state that the SDK's own classes and the app read and set; it fetches
// no ad and shows no web view, so getAdWebView() stays null.
package com.galvovik.advantage;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.galvovik.advantage.models.Size;
import com.galvovik.advantage.plugins.Plugin;
import com.galvovik.advantage.util.Enum;

import java.util.ArrayList;
import java.util.List;

public class AdvantageCore extends FrameLayout {

    public interface CloseCallback {
        void onCancel();

        void onClose();
    }

    protected boolean sslEnabled;
    protected boolean sensitiveTargetingParamEnabled;
    protected boolean aspectRatio;
    protected Size maxDimension;

    private final Activity activity;
    private final String licenseKey;
    private final List<Plugin> registeredPlugins = new ArrayList<>();
    private Enum.States state = Enum.States.HIDDEN;
    private Plugin activePlugin;
    private List<String> customProtocols = new ArrayList<>();
    private Advantage.OnCustomUrlListener customUrlListener;
    private int visibilityCheckInterval = 1200;
    private boolean debugEnabled;

    public AdvantageCore(Activity activity, String licenseKey, String zoneId, String advantagePath) {
        super(activity);
        this.activity = activity;
        this.licenseKey = licenseKey;
    }

    public AdvantageCore(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.licenseKey = "";
    }

    protected void onAdClosed() {
        state = Enum.States.HIDDEN;
    }

    protected void onAdLoaded(Enum.LoadingStatus loadingStatus) {
        state = Enum.States.DEFAULT;
    }

    protected void onAdError(String errorMessage, Enum.ErrorCategory category) {
        state = Enum.States.ERROR;
    }

    protected void onAdExpanded() {
        state = Enum.States.EXPANDED;
    }

    protected void onAdResized() {
        state = Enum.States.RESIZED;
    }

    public AdWebView getAdWebView() {
        return null;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public Enum.States getState() {
        return state;
    }

    public Plugin getActivePlugin() {
        return activePlugin;
    }

    public void setActivePlugin(Plugin plugin) {
        this.activePlugin = plugin;
    }

    public List<Plugin> getRegisteredPlugins() {
        return registeredPlugins;
    }

    protected void setCustomProtocols(List<String> protocols) {
        this.customProtocols = new ArrayList<>(protocols);
    }

    protected void setOnCustomUrlListener(Advantage.OnCustomUrlListener listener) {
        this.customUrlListener = listener;
    }

    public void setDebugEnable(boolean enable) {
        this.debugEnabled = enable;
    }

    public int getVisibilityCheckInterval() {
        return visibilityCheckInterval;
    }

    public void setVisibilityCheckInterval(int interval) {
        this.visibilityCheckInterval = interval;
    }

    public void restartVisibilityCheck() {
    }

    public void setHeight(int height) {
        if (getLayoutParams() != null) {
            getLayoutParams().height = height;
            requestLayout();
        }
    }

    public void requestClose(CloseCallback callback) {
        onAdClosed();
        callback.onClose();
    }

    public void broadcastMessage(String message) {
    }

    protected void pauseAdWebViewState() {
    }

    protected void resumeAdWebViewState() {
    }

    protected void startInteractiveEventCapture() {
    }

    protected void stopInteractiveEventCapture() {
    }

    protected void startSensorCapture() {
    }

    protected void stopSensorCapture() {
    }

    protected void applyActivityState(int actionFlag) {
    }

    public void dispose() {
        state = Enum.States.HIDDEN;
        activePlugin = null;
        removeAllViews();
    }
}
