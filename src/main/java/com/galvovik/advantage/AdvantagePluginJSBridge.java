/*
 * Exposes methods to JavaScript in an ad web view and turns each call into a named event with a
 * string map of parameters, which dispatchEvent hands to the event dispatcher of the AdPlugin
 * given at construction. Sensor getters pass the script's callback arguments under onSuccess,
 * onError and options, while stop and observer methods pass no map. A few methods normalise
 * arguments or delegate to a sibling method first. Only getState and setSocialUrl return a value
 * to the script.
 */
package com.galvovik.advantage;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.galvovik.advantage.plugin.AdPlugin;
import com.galvovik.advantage.plugin.BasePluginJSBridge;
import com.galvovik.advantage.util.Log;

import java.util.HashMap;

class AdvantagePluginJSBridge extends BasePluginJSBridge
{

    /**
     * Stores the plugin in the field inherited from BasePluginJSBridge; with a null plugin every
     * dispatched event becomes a silent no-op.
     */
    AdvantagePluginJSBridge(AdPlugin plugin)
    {
        this.plugin = plugin;
    }

    /**
     * Central hand-off for all events; when plugin is null the event is dropped without logging,
     * and params may be null, as the stop methods pass.
     */
    private void dispatchEvent(String eventName, HashMap<String, String> params)
    {
        if(plugin != null)
        {
            plugin.getEventDispatcher().dispatch(eventName, params);
        }

    }

    @JavascriptInterface
    public void JSBridge_getAcceleration(String arg0, String arg1, String arg2)
    {
        // The three arguments are forwarded verbatim as strings, including null; options is passed
        // on unparsed.
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("onSuccess", arg0);
        optionsStr.put("onError", arg1);
        optionsStr.put("options", arg2);

        this.dispatchEvent("getAcceleration", optionsStr);
    }

    @JavascriptInterface
    public void JSBridge_getCompass(String arg0, String arg1, String arg2)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("onSuccess", arg0);
        optionsStr.put("onError", arg1);
        optionsStr.put("options", arg2);

        this.dispatchEvent("getCompass", optionsStr);
    }

    @JavascriptInterface
    public void JSBridge_getConnection(String arg0)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("onSuccess", arg0);

        this.dispatchEvent("getConnection", optionsStr);
    }

    @JavascriptInterface
    public void JSBridge_getGeoLocation(String arg0, String arg1, String arg2)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("onSuccess", arg0);
        optionsStr.put("onError", arg1);
        optionsStr.put("options", arg2);

        this.dispatchEvent("getGeoLocation", optionsStr);
    }

    @JavascriptInterface
    public void JSBridge_getGyro(String arg0, String arg1, String arg2)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("onSuccess", arg0);
        optionsStr.put("onError", arg1);
        optionsStr.put("options", arg2);

        // The event name differs from the method name: getGyro dispatches getGyroscope, so
        // handlers must listen for that name.
        this.dispatchEvent("getGyroscope", optionsStr);
    }

    @JavascriptInterface
    public void JSBridge_getLightSensor(String arg0, String arg1, String arg2)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("onSuccess", arg0);
        optionsStr.put("onError", arg1);
        optionsStr.put("options", arg2);

        // Dispatched as getLight, the same short form used by getPressure and getProximity below.
        this.dispatchEvent("getLight", optionsStr);
    }

    @JavascriptInterface
    public void JSBridge_getPedometerSensor(String arg0, String arg1)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("onSuccess", arg0);
        optionsStr.put("onError", arg1);

        this.dispatchEvent("getPedometer", optionsStr);
    }

    @JavascriptInterface
    public void JSBridge_getPressureSensor(String arg0, String arg1, String arg2)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("onSuccess", arg0);
        optionsStr.put("onError", arg1);
        optionsStr.put("options", arg2);

        this.dispatchEvent("getPressure", optionsStr);
    }

    @JavascriptInterface
    public void JSBridge_getProximitySensor(String arg0, String arg1, String arg2)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("onSuccess", arg0);
        optionsStr.put("onError", arg1);
        optionsStr.put("options", arg2);

        this.dispatchEvent("getProximity", optionsStr);
    }

    @JavascriptInterface
    public void JSBridge_getPublisherMaxSize(String arg0, String arg1)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("onSuccess", arg0);
        optionsStr.put("onError", arg1);

        this.dispatchEvent("getPublisherMaxSize", optionsStr);
    }

    @JavascriptInterface
    public void JSBridge_getRotation(String arg0)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("onSuccess", arg0);

        this.dispatchEvent("getRotation", optionsStr);
    }

    @JavascriptInterface
    public void JSBridge_getVersion(String arg0)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("onSuccess", arg0);

        this.dispatchEvent("getVersion", optionsStr);
    }

    @JavascriptInterface
    public void JSBridge_getVolumeInfo(String arg0, String arg1)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("onSuccess", arg0);
        optionsStr.put("onError", arg1);

        this.dispatchEvent("getVolumeInfo", optionsStr);
    }

    @JavascriptInterface
    public void JSBridge_getWebViewDimension(String arg0)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("onSuccess", arg0);

        // The event name is spelled getWebviewDimension with a lower-case v, unlike the method
        // name.
        this.dispatchEvent("getWebviewDimension", optionsStr);
    }

    @JavascriptInterface
    public void JSBridge_startVolumeObserver()
    {
        // Stop and observer events carry a null map rather than an empty one, so handlers for
        // these names get no parameters to read.
        this.dispatchEvent("startVolumeObserver", null);
    }

    @JavascriptInterface
    public void JSBridge_stopAcceleration()
    {
        this.dispatchEvent("stopAcceleration", null);
    }

    @JavascriptInterface
    public void JSBridge_stopCompass()
    {
        this.dispatchEvent("stopCompass", null);
    }

    @JavascriptInterface
    public void JSBridge_stopGeoLocation()
    {
        this.dispatchEvent("stopGeoLocation", null);
    }

    @JavascriptInterface
    public void JSBridge_stopGyro()
    {
        // Dispatched as stopGyroscope, pairing with the getGyroscope event.
        this.dispatchEvent("stopGyroscope", null);
    }

    @JavascriptInterface
    public void JSBridge_stopLightSensor()
    {
        this.dispatchEvent("stopLight", null);
    }

    @JavascriptInterface
    public void JSBridge_stopPedometer()
    {
        this.dispatchEvent("stopPedometer", null);
    }

    @JavascriptInterface
    public void JSBridge_stopPressureSensor()
    {
        this.dispatchEvent("stopPressure", null);
    }

    @JavascriptInterface
    public void JSBridge_stopProximitySensor(){

        this.dispatchEvent("stopProximity", null);
    }

    @JavascriptInterface
    public void JSBridge_stopVolumeObserver(){

        this.dispatchEvent("stopVolumeObserver", null);
    }

    /**
     * Event handler for 'adaddcalendar' method inside the HTML
     *
     * @param title      The title of the event
     * @param date       The event date
     * @param occurrence The event occurrence
     * @param enddate    The event’s end date, if applicable
     * @param reminder   The alert reminder
     * @param location   The event location
     * @param timezone   The user's time zone
     */
    @JavascriptInterface
    public void adaddcalendar(String title, String date, String occurrence, String enddate, String reminder, String location, String timezone)
    {
        // Each argument goes under its own key as given, and HashMap accepts null values, so
        // absent fields arrive as null entries; the occurrence argument is stored under the key
        // occurence exactly as spelled here.
        HashMap<String, String> optionsStr = new HashMap<>();
		optionsStr.put("title", title);
		optionsStr.put("date", date);
		optionsStr.put("occurence", occurrence);
		optionsStr.put("enddate", enddate);
		optionsStr.put("reminder", reminder);
		optionsStr.put("location", location);
		optionsStr.put("timezone", timezone);

        this.dispatchEvent("adaddcalendar", optionsStr);
    }

    @JavascriptInterface
    public void adaddcontact(String firstname, String lastname, String company, String phone, String email)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("firstname", firstname);
		optionsStr.put("lastname", lastname);
		optionsStr.put("company", company);
		optionsStr.put("phone", phone);
		optionsStr.put("email", email);

        this.dispatchEvent("adaddcontact", optionsStr);
    }

    /**
     * Event handler for 'adappstore' method inside the HTML
     *
     * @param appId The id of the app
     */
    @JavascriptInterface
    public void adappstore(String appId)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("appId", appId);

        this.dispatchEvent("adappstore", optionsStr);
    }

    /**
     * Event handler for 'adclose' method inside the HTML
     */
    @JavascriptInterface
    public void adclose()
    {
        // Unlike the stop events, adclose sends an empty map, so its handler receives a non-null
        // map with no entries.
        this.dispatchEvent("adclose", new HashMap<String, String>());
    }


    @JavascriptInterface
    public void adgooglemaps(String arg0, String arg1)
    {
        // Logs, then delegates, so both adgooglemaps and admaps produce a single admaps event.
        Log.l("adgooglemaps(): calling admaps(String arg0, String arg1)");
        this.admaps(arg0, arg1);
    }


    @JavascriptInterface
    public void admaps(String arg0, String arg1){

        HashMap<String, String> optionsStr = new HashMap<>();

        // A second argument that is present and not the literal "undefined" marks coordinates;
        // otherwise the first argument is treated as a free-text address. For example
        // admaps("48.2", "16.37") dispatches lat=48.2 and lng=16.37, while admaps("Main Street 1",
        // "undefined") or a null second argument dispatches only address.
        if(!TextUtils.isEmpty(arg1) && !arg1.equals("undefined"))
		{
			optionsStr.put("lat", arg0);
			optionsStr.put("lng", arg1);
		}else{

			optionsStr.put("address", arg0);

		}
		this.dispatchEvent("admaps", optionsStr);
	}

    @JavascriptInterface
    public void adopen(String arg0){

       // The single-argument form sends only url, so adopen handlers see width and height absent
       // in this case.
       HashMap<String, String> optionsStr = new HashMap<>();
		optionsStr.put("url",arg0);

		this.dispatchEvent("adopen", optionsStr);
    }

    @JavascriptInterface
    public void adopen(String arg0, int arg1, int arg2)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("url", arg0);
        // Width and height are turned into decimal strings, so a call with 320 and 50 yields width
        // "320" and height "50".
        optionsStr.put("width", String.valueOf(arg1));
        optionsStr.put("height", String.valueOf(arg2));

        this.dispatchEvent("adopen", optionsStr);
    }

    @JavascriptInterface
    public void adopenbrowser(String arg0)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        optionsStr.put("url", arg0);

        this.dispatchEvent("adopenbrowser", optionsStr);
    }

    /**
     * @see AdvantagePluginJSBridge#adopenbrowser(String)
     *
     * @param url The url to open in the browser.
     */
    @JavascriptInterface
    public void adopensafari(String url)
    {
        // Delegates so that adopensafari and adopenbrowser both dispatch the adopenbrowser event
        // with the url key.
        this.adopenbrowser(url);
    }

    @JavascriptInterface
    public void adsms(String arg0, String arg1){

        HashMap<String, String> optionsStr = new HashMap<>();

        // Phone and text pass through unchecked, in the order the script supplied them.
        optionsStr.put("phone", arg0);
        optionsStr.put("text", arg1);

		this.dispatchEvent("adsms", optionsStr);
    }

    @JavascriptInterface
    public void closeWindowMode()
    {
        this.dispatchEvent("closeWindowMode", null);
    }

    @JavascriptInterface
    public void enterWindowMode(String arg0)
    {
        HashMap<String, String> optionsStr = new HashMap<>();
        // The window mode string is passed on unparsed under windowMode.
        optionsStr.put("windowMode", arg0);

        this.dispatchEvent("enterWindowMode", optionsStr);
    }

    @JavascriptInterface
    public String getState()
    {
        // Reads the ad view through the plugin and returns the current state's toString form
        // directly to the script, bypassing the event dispatcher.
        return this.plugin.getAdView().getCurrentState().toString();
    }

    /**
     * Dispatches the given social license value and returns a status message.
     *
     * @param value The social license value
     */
    @JavascriptInterface
    public String setSocialUrl(String value)
    {
        String message;

        // Any exception from building the map or dispatching is caught, so the script always
        // receives one of the two status messages; a null plugin still yields the success message
        // because dispatchEvent returns without throwing.
        try
        {
            HashMap<String, String> optionsStr = new HashMap<>();
            optionsStr.put("social_license", value);
            this.dispatchEvent("setSocialLicense", optionsStr);

            message = "Social Ad parameter(s) is/are successfully dispatched!";
        }
        catch (Exception e)
        {
            message = "Could not dispatch the social Ad target. ";
        }

        return message;
    }
}
