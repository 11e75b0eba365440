/*
 * Receives MRAID calls from JavaScript and turns each one into an action name plus an optional
 * string map, which dispatchAction forwards to the plugin's action handler. Calls that carry a URL
 * put it under "url", property strings are converted to maps by the plugin helper, and calendar
 * parameters travel raw under "params". getLocation is the one call that returns data; isViewable,
 * log and mraidLoaded only write to the log.
 */
package com.galvovik.advantage;

import android.webkit.JavascriptInterface;

import com.galvovik.advantage.plugins.Plugin;
import com.galvovik.advantage.plugins.PluginJSBridge;
import com.galvovik.advantage.util.Log;

import java.util.HashMap;

/**
 * The plugin reference used by every call is the field inherited from PluginJSBridge, assigned in
 * the constructor.
 */
class MraidPluginJSBridge extends PluginJSBridge {

    /**
     * This class provides an interface between Java and JavaScript.
     * @param plugin the {@link Plugin} instance.
     */
    MraidPluginJSBridge(Plugin plugin) {
        this.plugin = plugin;
    }
    /**
     * Does nothing when there is no plugin. properties is null for actions that carry no
     * arguments. Action names are passed exactly as written, mixing lowercase
     * ("createcalendarevent") and camel case ("getCurrentPosition").
     */
    private void dispatchAction(final String action, HashMap<String, String> properties) {
        if (plugin != null) {
            plugin.getActionHandler().handleAction(action, properties);
        }
    }

    /**
     * Forwards the MRAID close action to the plugin.
     */
    @JavascriptInterface
    public void close() {
        dispatchAction("close", null);
    }

    @JavascriptInterface
    public void createCalendarEntry(String params) {
        // The calendar parameter string is not parsed here; it is wrapped unchanged under the
        // "params" key.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("params", params);
        dispatchAction("createcalendarevent", hashMap);
    }

    @JavascriptInterface
    public void expand(final String url) {
        HashMap<String, String> properties = null;
        // The literal string "undefined" means no URL was given, so expand is dispatched with null
        // properties instead of a map.
        if (!url.equals("undefined")) {
            properties = new HashMap<>();
            properties.put("url", url);
        }

        dispatchAction("expand", properties);
    }

    @JavascriptInterface
    public void getCurrentPosition() {
        dispatchAction("getCurrentPosition", null);
    }

    @JavascriptInterface
    public void getDefaultPosition() {
        dispatchAction("getDefaultPosition", null);
    }

    /**
     * Part of the MRAID 3.0 specifications for getting the current location of the device.
     * @return the last known location of the device, or null if it could not be retrieved.
     */
    @JavascriptInterface
    public String getLocation() {
        // Returns the handler's location string. Any exception is logged as a warning and yields
        // null, which is also the result when there is no plugin.
        try {
            if (plugin != null) {
                return plugin.getActionHandler().getLastKnownLocation();
            }
        } catch (Exception ex) {
            Log.w("MRAID 3.0: Could not retrieve the last known location!");
        }

        return null;
    }

    @JavascriptInterface
    public void isViewable() {
        Log.l("mraid.isViewable()");
    }

    @JavascriptInterface
    public void log(String msg) {
        Log.l("log: " + msg);
    }

    @JavascriptInterface
    public void mraidLoaded() {
        Log.l("mraidLoaded()");
    }

    @JavascriptInterface
    public void open(String url) {
        // open, playVideo and storePicture all send a one-entry map holding the URL under "url".
        HashMap<String, String> properties = new HashMap<>();
        properties.put("url", url);

        dispatchAction("open", properties);
    }

    @JavascriptInterface
    public void playVideo(final String url) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("url", url);

        dispatchAction("playvideo", properties);
    }

    @JavascriptInterface
    public void resize() {
        dispatchAction("resize", null);
    }

    @JavascriptInterface
    public void setExpandProperties(final String properties) {
        // The JSON-like properties text is turned into a map by the plugin's helper before
        // dispatch, as in the other two set…Properties calls.
        dispatchAction("setexpandproperties",
                plugin.getHelper().toPropertiesMap(properties));
    }

    @JavascriptInterface
    public void setOrientationProperties(String properties) {
        dispatchAction("setOrientationProperties",
                plugin.getHelper().toPropertiesMap(properties));

        Log.l("setOrientationProperties()");
    }

    @JavascriptInterface
    public void setResizeProperties(final String properties) {
        dispatchAction("setresizeproperties",
                plugin.getHelper().toPropertiesMap(properties));
    }

    @JavascriptInterface
    public void startVolumeObserver() {
        dispatchAction("startVolumeObserver", null);
    }

    @JavascriptInterface
    public void storePicture(final String url) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("url", url);

        dispatchAction("storepicture", properties);
    }

    @JavascriptInterface
    public void unload() {
        dispatchAction("unload", null);
    }
}
