/*
 * Static builders that turn the PulseEnvironment's application, device, provider, tracker and
 * location properties into Gson JSON objects. createDevice builds its network list from the
 * connected networks, passing each through convertToNetworkJsonObject, which uses getNetworkType
 * and getNetworkState and drops networks of unrecognized type. Only the location and network
 * builders can return null, for data that may be absent.
 */
package com.oblera.pulse.tracker;

import android.annotation.SuppressLint;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.ApplicationProperties;
import com.oblera.pulse.tracker.environment.DeviceProperties;
import com.oblera.pulse.tracker.environment.ProviderProperties;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.environment.TrackerProperties;
import com.oblera.pulse.tracker.internal.utils.ObleraUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.util.Date;

public final class JsonObjectFactories {

    public static final String PLACEHOLDER = "0";

    private JsonObjectFactories() {
        /* Static class*/
    }

    /**
     * Returns null for a network whose type getNetworkType does not recognize, so createDevice
     * leaves it out of the list.
     */
    public static JsonObject convertToNetworkJsonObject(NetworkInfo networkInfo) {
        String networkType = getNetworkType(networkInfo);
        if (networkType == null) {
            // Discard
            return null;
        }

        String networkState = getNetworkState(networkInfo);

        JsonObject json = new JsonObject();
        json.addProperty("networkType", networkType);
        json.addProperty("networkState", networkState);

        return json;
    }

    public static JsonObject createActor() {
        JsonObject json = new JsonObject();
        json.addProperty("@id", PLACEHOLDER);

        return json;
    }

    public static JsonObject createApplication(PulseEnvironment environment) {
        ApplicationProperties props = environment.getApplicationProperties();
        JsonObject json = new JsonObject();
        json.addProperty("@type", "Application");
        json.addProperty("@id", props.getSdrnSignature());
        json.addProperty("version", props.getVersionCode());

        return json;
    }

    public static JsonObject createDevice(PulseEnvironment environment) {
        DeviceProperties props = environment.getDeviceProperties();
        JsonObject json = new JsonObject();
        json.addProperty("@type", "Device");
        json.addProperty("environmentId", PLACEHOLDER);
        json.addProperty("jweIds", PLACEHOLDER);

        json.addProperty("deviceType", props.getType());
        json.addProperty("hardware", props.getHardware());
        json.addProperty("manufacturer", props.getManufacturer());
        json.addProperty("model", props.getModel());
        json.addProperty("osType", props.getOsType());
        json.addProperty("osVersion", props.getOsVersion());
        json.addProperty("product", props.getProduct());
        json.addProperty("release", props.getRelease());
        json.addProperty("sdkVersion", props.getSdkVersion());
        json.addProperty("screenSize", props.getDefaultDisplaySizePixels());

        // Expects a non-null array; an empty one adds no networkConnectivity field.
        NetworkInfo[] networkInfos = props.getConnectedNetworkInfo();
        if (networkInfos.length > 0) {
            JsonObject networkConnectivity = new JsonObject();
            JsonArray networksJson = new JsonArray();

            for (NetworkInfo networkInfo : networkInfos) {
                JsonObject networkJson = convertToNetworkJsonObject(networkInfo);
                if (networkJson != null) {
                    networksJson.add(networkJson);
                }
            }

            // The wrapper is attached only if at least one network passed the filter. One wifi and
            // one unrecognized network give a networks array with a single wifi entry; two
            // unrecognized networks give no field at all.
            if (networksJson.size() > 0) {
                networkConnectivity.addProperty("@type", "NetworkConnectivity");
                networkConnectivity.add("networks", networksJson);
                json.add("networkConnectivity", networkConnectivity);
            }
        }

        return json;
    }

    public static JsonObject createGeoCoordinates(PulseEnvironment environment) {
        Location location = environment.getLocation();
        if (location == null) {
            return null;
        }

        JsonObject json = new JsonObject();
        json.addProperty("@type", "GeoCoordinates");
        // Coordinates and accuracy are written as strings, not JSON numbers. timestamp is the fix
        // time from getTime() in milliseconds, formatted with the same ObleraUtils.formatDate used
        // for creationDate.
        json.addProperty("latitude", Double.toString(location.getLatitude()));
        json.addProperty("longitude", Double.toString(location.getLongitude()));
        json.addProperty("accuracy", Float.toString(location.getAccuracy()));
        json.addProperty("timestamp", ObleraUtils.formatDate(new Date(location.getTime())));

        return json;
    }

    public static JsonObject createProvider(PulseEnvironment environment) {
        ProviderProperties props = environment.getProviderProperties();
        JsonObject json = new JsonObject();
        json.addProperty("@type", "Provider");
        json.addProperty("@id", props.getId());
        json.addProperty("product", props.getProduct());
        json.addProperty("productType", props.getProductType());
        final String productTag = props.getProductTag();
        if (!TextUtils.isEmpty(productTag)) {
            json.addProperty("productTag", productTag);
        }

        return json;
    }

    public static JsonObject createTracker(PulseEnvironment environment) {
        TrackerProperties props = environment.getTrackerProperties();
        JsonObject json = new JsonObject();
        json.addProperty("@type", "Tracker");
        json.addProperty("name", props.getName());
        json.addProperty("type", props.getType());
        // Version joins name and code with a hyphen: name 3.1 and code 42 give "3.1-42".
        json.addProperty("version", props.getVersionName() + "-" + props.getVersionCode());

        return json;
    }

    /**
     * Maps the connection state to three labels. DISCONNECTING and DISCONNECTED give "available",
     * CONNECTING and CONNECTED give "connected", and any other state, such as SUSPENDED or
     * UNKNOWN, gives "bound".
     */
    public static String getNetworkState(NetworkInfo networkInfo) {
        switch (networkInfo.getState()) {
        case DISCONNECTING:
        case DISCONNECTED:
            return "available";
        case CONNECTING:
        case CONNECTED:
            return "connected";
        default:
            return "bound";
        }
    }

    /**
     * InlinedApi lint warnings are suppressed for the ConnectivityManager constants below. They
     * are compile-time ints copied into the switch, so no newer API class is touched at run time.
     */
    @SuppressLint("InlinedApi")
    public static String getNetworkType(NetworkInfo networkInfo) {
        int type = networkInfo.getType();

        // The five mobile types all collapse to "mobile"; any type not listed returns null, so the
        // caller drops the network.
        switch (type) {
        // @formatter:off
        case ConnectivityManager.TYPE_MOBILE:
        case ConnectivityManager.TYPE_MOBILE_DUN:
        case ConnectivityManager.TYPE_MOBILE_HIPRI:
        case ConnectivityManager.TYPE_MOBILE_MMS:
        case ConnectivityManager.TYPE_MOBILE_SUPL:              return "mobile";
        case ConnectivityManager.TYPE_WIFI:                     return "wifi";
        case ConnectivityManager.TYPE_BLUETOOTH:                return "bluetooth";
        case ConnectivityManager.TYPE_ETHERNET:                 return "ethernet";
        case ConnectivityManager.TYPE_WIMAX:                    return "wimax";
        case ConnectivityManager.TYPE_VPN:                      return "vpn";
        // @formatter:on
        default:
            return null;
        }
    }
}
