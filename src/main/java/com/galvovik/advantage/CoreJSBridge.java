/*
 * Exposes the ad core to JavaScript in a WebView: each @JavascriptInterface method checks the
 * shared AdvantageCore reference for null, delegates to it, and catches failures. Every method
 * except getVisibilityInterval reports its outcome as a readable status string, and
 * getVisibilityInterval falls back to 1200 instead. findActivePlugin matches a URL against the
 * core's registered plugins, keeps any plugin that is already active, and then activates and names
 * it.
 */
package com.galvovik.advantage;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.galvovik.advantage.plugins.Plugin;
import com.galvovik.advantage.util.Log;

/**
 * Internal JavaScript interface.
 */
class CoreJSBridge {
    /**
     * Core instance that every bridge call delegates to; it is set only by the constructor and
     * each method checks it for null before use.
     */
    private AdvantageCore coreObject;

    /**
     * This class provides interface between the SDK and JavaScript.
     * @param coreObject the {@link AdvantageCore} instance.
     */
    CoreJSBridge(AdvantageCore coreObject) {
        this.coreObject = coreObject;
    }

    /**
     * This method closes the instance of {@link AdvantageCore}.
     */
    @JavascriptInterface
    public String close() {
        try {
            // Closing is refused when there is no core, the core has no state, or the core is
            // already HIDDEN. The caller gets failure text instead of an exception.
            if (coreObject == null || coreObject.getState() == null ||
                    coreObject.getState().equals(com.galvovik.advantage.util.Enum.States.HIDDEN)) {
                return "Operation Failed (close): due to the wrong Core status!";
            }

            // The success text below is returned as soon as requestClose returns, whatever the
            // callback reports later; onCancel does nothing.
            coreObject.requestClose(new AdvantageCore.CloseCallback() {

                @Override
                public void onCancel() {
                }

                @Override
                public void onClose() {
                    CoreJSBridge.this.close();
                }
            });

            return "close(): The operation was done successfully";
        } catch (Exception ex) {
            Log.e("Could not close (destroy) the given instance. " + ex.getMessage());
            return "Operation Failed(close): " + ex;
        }
    }

    @JavascriptInterface
    public String broadcast(final String message) {
        try {
            if (coreObject == null) {
                return "Operation Failed(broadcast): the Core is not initialized yet!";
            }

            coreObject.broadcastMessage(message);
            return "broadcast: The operation was done successfully";
        } catch (Exception ex) {
            Log.e("Could not broadcast a given message. " + ex.getMessage());
            return "Operation Failed(broadcast): " + ex;
        }
    }

    @JavascriptInterface
    public int getVisibilityInterval() {
        try {
            // 1200 is the fallback both when there is no core and when the getter throws. It is
            // the same value setVisibilityInterval substitutes for non-positive input.
            return (coreObject != null) ? coreObject.getVisibilityCheckInterval() :
                    1200;
        } catch (Exception ex) {
            Log.e("getVisibilityInterval: Operation failed. " + ex.getMessage());

            return 1200;
        }
    }

    @JavascriptInterface
    public String setAdHeight(final String height) {
        // TextUtils.isEmpty catches both null and "" before parsing.
        if (TextUtils.isEmpty(height)) {
            return "Operation Failed(setAdHeight): the height cannot be empty!";
        }

        if (coreObject == null) {
            Log.e("setAdHeight(): the Core instance is not initiated.");
            return "Operation Failed(setAdHeight): the Core is not initialized yet!";
        }

        try {
            // Integer.parseInt accepts only whole-number text: "250" sets height 250, while
            // "250px" or "12.5" throws NumberFormatException, which is caught below and returned
            // as failure text.
            coreObject.setHeight(Integer.parseInt(height));

            return "setAdHeight: The operation was done successfully.";
        } catch (Exception ex) {
            Log.e("setAdHeight(): " + ex.getMessage());
            return "Operation Failed(setAdHeight): " + ex;
        }
    }

    /**
     * For developers
     */
    @JavascriptInterface
    public String setDebugEnabled(boolean debugEnabled, String key) {
        try {
            // A missing key and a missing core both give the same generic message, so the caller
            // cannot tell them apart.
            if (TextUtils.isEmpty(key)) {
                return "Operation Failed(setDebugEnabled): An internal error occurred!";
            }

            if (coreObject == null) {
                return "Operation Failed(setDebugEnabled): An internal error occurred!";
            }

            // Debug mode changes only when the supplied key equals the core's license key exactly;
            // any other key leaves the debug state untouched.
            if (!coreObject.getLicenseKey().equals(key)) {
                return "Operation Failed(setDebugEnabled): Wrong license key!";
            } else {
                coreObject.setDebugEnable(debugEnabled);

                return "setDebugEnabled: The operation was done successfully." + " Debugging status: " + debugEnabled;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return "Operation Failed(setDebugEnabled): " + exception.getMessage();
        }
    }

    @JavascriptInterface
    public String setVisibilityInterval(int interval) {
        try {
            if (coreObject != null) {
                // Clamps the interval: 0 or -5 becomes 1200, 5000 becomes 3000, and 800 passes
                // unchanged. The stored value is then applied by restarting the visibility check
                // right after it is set.
                if (interval <= 0) {
                    interval = 1200;
                } else if (interval > 3000) {
                    interval = 3000;
                }

                coreObject.setVisibilityCheckInterval(interval);
                coreObject.restartVisibilityCheck();

                return "setVisibilityInterval: The operation was done successfully";
            } else {
                return "setVisibilityInterval: Operation failed!";
            }
        } catch (Exception ex) {
            return "setVisibilityInterval: Operation failed. " + ex;
        }
    }

    @JavascriptInterface
    public String findActivePlugin(String url) {
        if (coreObject == null) {
            Log.i("CoreJSBridge: Could not find the Core object.");
            return "Could not find the Core object.";
        }

        // An empty or null URL skips matching, but an already active plugin is still activated
        // below.
        if (!TextUtils.isEmpty(url)) {
            // The loop stops at the first registered plugin whose identifier occurs anywhere in
            // the URL. When a plugin is already active, that plugin is kept and the match does not
            // replace it.
            plugin_loop:
            for (Plugin plugin : coreObject.getRegisteredPlugins()) {
                if (url.contains(plugin.getIdentifier())) {
                    if (coreObject.getActivePlugin() == null) {
                        coreObject.setActivePlugin(plugin);
                    }

                    break plugin_loop;
                }
            }
        }

        // Returns the active plugin's name after activating it, or a message if no plugin was
        // active and none matched.
        if (coreObject.getActivePlugin() == null) {
            Log.i("CoreJSBridge: Could not find a valid active plugin. Unknown plugin is activated.");
            return "Could not find a valid active plugin. Unknown plugin is activated.";
        }

        coreObject.getActivePlugin().activate();
        return coreObject.getActivePlugin().getName();
    }
}
