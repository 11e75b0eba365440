/*
 * Gathers device facts for tracking: a tablet flag and type fixed at construction, a user agent
 * built once from the tracker name and version plus optional extra tokens, and on-demand lookups
 * of display size and network state through system services. Build constants are read on each
 * call. Lookup failures turn into null or an empty array rather than exceptions.
 */
package com.oblera.pulse.tracker.environment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.oblera.pulse.tracker.api.R;
import com.oblera.pulse.tracker.internal.utils.ContextUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class DeviceProperties {

    private final Context context;

    private final boolean isTablet;

    private final String type;

    private final String userAgent;

    public DeviceProperties(Context context, TrackerProperties trackerProperties, String userAgentContext, Boolean isTablet) {
        this.context = context;
        // An explicit flag wins; with null, the flag is read from the pulse_is_tablet_environment
        // boolean resource, with false passed as the default.
        this.isTablet = isTablet == null ? ContextUtils.getBoolean(context, R.bool.pulse_is_tablet_environment, false) : isTablet;
        this.type = this.isTablet ? "tablet" : "mobile";
        userAgent = createUserAgent(trackerProperties, userAgentContext);
    }

    private String createUserAgent(TrackerProperties trackerProperties, String userAgentContext) {
        // Spaces in the tracker name become hyphens, e.g. name "Android Pulse Tracker" and version
        // "8.0.1" give "Android-Pulse-Tracker/8.0.1"; non-empty extra tokens follow after one
        // space.
        String name = trackerProperties.getName().replace(' ', '-') + "/" + trackerProperties.getVersionName();
        if (TextUtils.isEmpty(userAgentContext)) {
            return name;
        }
        return name + " " + userAgentContext;
    }

    private Display getDefaultDisplay() {
        // A missing window service yields null here, which getDefaultDisplaySizePixels reports as
        // a null size.
        WindowManager windowManager = (WindowManager) ContextUtils.getSystemService(context, Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return null;
        }
        try {
            return windowManager.getDefaultDisplay();
        }
        catch (Exception e) {
            return null;
        }
    }

    @SuppressLint("MissingPermission")
    public NetworkInfo[] getAllNetworkInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ContextUtils.getSystemService(context, Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return new NetworkInfo[]{};
        }
        NetworkInfo[] networkInfos = null;
        // A null result or any exception from the framework collapses to an empty array, so
        // callers never receive null.
        try {
            networkInfos = connectivityManager.getAllNetworkInfo();
        }
        catch (Exception e) {
            // Fall through to the default.
        }
        return networkInfos == null ? new NetworkInfo[]{} : networkInfos;
    }

    public NetworkInfo[] getConnectedNetworkInfo() {
        NetworkInfo[] all = getAllNetworkInfo();
        if (all.length == 0) {
            return all;
        }
        // Collecting into a HashSet drops repeated entries and loses the original order; null
        // entries and any state other than CONNECTED are skipped.
        Set<NetworkInfo> connected = new HashSet<>();
        for (NetworkInfo networkInfo : all) {
            if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                connected.add(networkInfo);
            }
        }
        NetworkInfo[] connectedArray = new NetworkInfo[connected.size()];
        connected.toArray(connectedArray);
        return connectedArray;
    }

    /**
     * The resolution format is {@code "<width>x<height>"}.
     */
    public String getDefaultDisplaySizePixels() {
        Display display = getDefaultDisplay();
        if (display == null) {
            return null;
        }
        try {
            Point point = new Point();
            display.getSize(point);
            // E.g. a 1080 by 1920 display yields "1080x1920"; a missing display or any exception
            // gives null.
            return point.x + "x" + point.y;
        }
        catch (Exception e) {
            return null;
        }
    }

    public String getHardware() {
        return Build.HARDWARE;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getOsType() {
        return "Android";
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getProduct() {
        return Build.PRODUCT;
    }

    public String getRelease() {
        return Build.VERSION.RELEASE;
    }

    public String getSdkVersion() {
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public String getType() {
        return type;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isTablet() {
        return isTablet;
    }
}
