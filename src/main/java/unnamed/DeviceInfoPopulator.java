/*
 * Fills an outgoing tracking event with standard metadata: a deploy stage when one is configured,
 * a fresh random id, a tracker description, provider and schema when the event lacks them, a
 * placeholder actor, the creation time and a device object. The device object combines build
 * constants with values read from the window and connectivity system services. The service lookups
 * and the queries on those services are each wrapped, so a failure leaves a value null or empty
 * and the event is still filled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import at.syrodor.tracking.pulse.constants.PulseAuthors;

import com.google.gson.internal.LinkedTreeMap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.UUID;

public final class DeviceInfoPopulator {
    public static final DeviceInfoPopulator INSTANCE = new DeviceInfoPopulator();
    public static boolean initialized;

    public static void populateEvent(JsonObjectWrapper jsonObjectWrapper, PulseConfig pulseConfig) {
        String str;
        String str2;
        NetworkInfo[] networkInfoArr;
        // Direct view of the event's members, used to check which keys the caller already
        // supplied.
        LinkedTreeMap linkedTreeMap = jsonObjectWrapper.members;
        String str3 = pulseConfig.deployStage;
        if (str3 != null) {
            jsonObjectWrapper.addProperty("deployStage", str3);
        }
        // A new random UUID on each call, so every populated event gets its own id.
        jsonObjectWrapper.addProperty("@id", UUID.randomUUID().toString());
        ValueProvider2 valueProvider2 = pulseConfig.tracker;
        JsonObjectWrapper jsonObjectWrapper2 = new JsonObjectWrapper();
        jsonObjectWrapper2.addProperty("@type", "Tracker");
        // Throws NullPointerException when the config has no tracker; the tracker is not otherwise
        // read, and the values below are fixed.
        valueProvider2.getClass();
        jsonObjectWrapper2.addProperty("name", "Android Pulse Tracker");
        jsonObjectWrapper2.addProperty("type", "Android");
        jsonObjectWrapper2.addProperty("version", "8.4.1-48");
        jsonObjectWrapper.add("tracker", jsonObjectWrapper2);
        // Added only when missing, so a provider set by the caller is kept.
        if (!linkedTreeMap.containsKey("provider")) {
            MiscUiHelpers.addProviderToPulseEvent(jsonObjectWrapper, pulseConfig, PulseAuthors.CHAPTER_ANDROID);
        }
        JsonObjectWrapper jsonObjectWrapper3 = new JsonObjectWrapper();
        jsonObjectWrapper3.addProperty("@id", "0");
        jsonObjectWrapper.add("actor", jsonObjectWrapper3);
        if (!linkedTreeMap.containsKey("schema")) {
            jsonObjectWrapper.addProperty("schema", "https://schema.fenlelia.com/events/tracker-event.json/307.json");
        }
        // Time of this call, formatted with the formatter obtained from PulseFormats.
        jsonObjectWrapper.addProperty("creationDate", ((SimpleDateFormat) PulseFormats.dateFormat.get()).format(new Date()));
        CachedResultHolder cachedResultHolder = pulseConfig.deviceInfo;
        JsonObjectWrapper jsonObjectWrapper4 = new JsonObjectWrapper();
        jsonObjectWrapper4.addProperty("@type", "Device");
        jsonObjectWrapper4.addProperty("environmentId", "0");
        jsonObjectWrapper4.addProperty("jweIds", "0");
        // Device type comes from the cached device info; the rest of this block reads Build
        // constants, and the OS release is written under both osVersion and release.
        jsonObjectWrapper4.addProperty("deviceType", (String) cachedResultHolder.deviceType);
        jsonObjectWrapper4.addProperty("hardware", Build.HARDWARE);
        jsonObjectWrapper4.addProperty("manufacturer", Build.MANUFACTURER);
        jsonObjectWrapper4.addProperty("model", Build.MODEL);
        jsonObjectWrapper4.addProperty("osType", "Android");
        jsonObjectWrapper4.addProperty("osVersion", Build.VERSION.RELEASE);
        jsonObjectWrapper4.addProperty("product", Build.PRODUCT);
        jsonObjectWrapper4.addProperty("release", Build.VERSION.RELEASE);
        jsonObjectWrapper4.addProperty("sdkVersion", Integer.toString(Build.VERSION.SDK_INT));
        Context context = (Context) cachedResultHolder.context;
        Object windowService = null;
        try {
            // Any exception from the lookup leaves the service null, which later gives a null
            // screen size.
            windowService = context.getApplicationContext().getSystemService("window");
        } catch (Exception e) {
            // best effort: the service stays null
        }
        WindowManager windowManager = (WindowManager) windowService;
        Display defaultDisplay = null;
        if (windowManager != null) {
            try {
                defaultDisplay = windowManager.getDefaultDisplay();
            } catch (Exception e) {
                defaultDisplay = null;
            }
        }
        if (defaultDisplay == null) {
            str = null;
        } else {
            try {
                Point point = new Point();
                defaultDisplay.getSize(point);
                // Written as width x height in pixels, for example "1080x2340"; any failure along
                // the way leaves it null.
                str = point.x + "x" + point.y;
            } catch (Exception e) {
                str = null;
            }
        }
        jsonObjectWrapper4.addProperty("screenSize", str);
        Object connectivityService = null;
        try {
            connectivityService = context.getApplicationContext().getSystemService("connectivity");
        } catch (Exception e) {
            // best effort: the service stays null
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) connectivityService;
        if (connectivityManager == null) {
            // A missing connectivity service, or no answer from it, counts as an empty network
            // list.
            networkInfoArr = new NetworkInfo[0];
        } else {
            NetworkInfo[] networkInfoArr2 = null;
            try {
                networkInfoArr2 = connectivityManager.getAllNetworkInfo();
            } catch (Exception e) {
                // best effort: treated as no networks
            }
            networkInfoArr = networkInfoArr2 == null ? new NetworkInfo[0] : networkInfoArr2;
        }
        if (networkInfoArr.length != 0) {
            // Keeps only non-null entries in the CONNECTED state; the HashSet also drops
            // duplicates, so the resulting order is not the service's order.
            HashSet hashSet = new HashSet();
            for (NetworkInfo networkInfo : networkInfoArr) {
                if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    hashSet.add(networkInfo);
                }
            }
            networkInfoArr = new NetworkInfo[hashSet.size()];
            hashSet.toArray(networkInfoArr);
        }
        if (networkInfoArr.length > 0) {
            JsonObjectWrapper jsonObjectWrapper5 = new JsonObjectWrapper();
            CompoundValue networks = new CompoundValue();
            for (NetworkInfo networkInfo2 : networkInfoArr) {
                int type = networkInfo2.getType();
                // Listed type codes map to a label; any other type gets null, and its entry is
                // skipped.
                if (type == 0 || type == 2 || type == 3 || type == 4 || type == 5) {
                    str2 = "mobile";
                } else if (1 == type) {
                    str2 = "wifi";
                } else if (9 == type) {
                    str2 = "ethernet";
                } else if (17 == type) {
                    str2 = "vpn";
                } else {
                    str2 = 6 == type ? "wimax" : 7 == type ? "bluetooth" : null;
                }
                JsonObjectWrapper networkJson;
                if (str2 == null) {
                    networkJson = null;
                } else {
                    String state;
                    // Only connected entries survive the filter above, so this yields "connected"
                    // here; the other branches cover the remaining states.
                    switch (networkInfo2.getState()) {
                        case DISCONNECTED:
                        case DISCONNECTING:
                            state = "available";
                            break;
                        case CONNECTED:
                        case CONNECTING:
                            state = "connected";
                            break;
                        default:
                            state = "bound";
                            break;
                    }
                    networkJson = new JsonObjectWrapper();
                    networkJson.addProperty("networkType", str2);
                    networkJson.addProperty("networkState", state);
                }
                if (networkJson != null) {
                    networks.add(networkJson);
                }
            }
            // networkConnectivity is added only when at least one network got a label, so a device
            // with only unlabeled connections has no such key.
            if (networks.items.size() > 0) {
                jsonObjectWrapper5.addProperty("@type", "NetworkConnectivity");
                jsonObjectWrapper5.add("networks", networks);
                jsonObjectWrapper4.add("networkConnectivity", jsonObjectWrapper5);
            }
        }
        jsonObjectWrapper.add("device", jsonObjectWrapper4);
    }
}
