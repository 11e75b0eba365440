package com.oblera.pulse.tracker.environment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.oblera.pulse.tracker.internal.utils.ContextUtils;
import com.oblera.pulse.tracker.internal.utils.ObleraUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.net.URLEncoder;

public class ApplicationProperties {

    private static final String NO_NAME = "noname";

    private final String id;

    private final String label;

    private final int versionCode;

    private final String signature;

    private final String sdrnSignature;

    public ApplicationProperties(Context context, String organization, String appId, Integer appVersionCode, String appLabel) {
        // An empty ID counts as unset, the same as null, and falls back to the package name.
        String id = TextUtils.isEmpty(appId) ? getDefaultApplicationId(context) : appId;
        this.id = id;

        // A null code falls back to the manifest value, but an explicit 0 or negative value is
        // kept as given.
        versionCode = appVersionCode != null ? appVersionCode : getDefaultApplicationVersionCode(context);

        String label = TextUtils.isEmpty(appLabel) ? getDefaultApplicationLabel(context) : appLabel;
        this.label = label;

        // The label is URL-encoded but the ID is not, so a label like "My App" with ID "com.app"
        // and version 7 gives "com.app:7:My+App".
        signature = id + ":" + versionCode + ":" + urlEncode(label);
        // The signature must be built before this line, because the SDRN form wraps it with the
        // organization.
        sdrnSignature = ObleraUtils.formatApplicationSignature(organization, signature);
    }

    /**
     * Value from {@link Context#getPackageName()}; fallback is {@link #NO_NAME}.
     */
    private static String getDefaultApplicationId(Context context) {
        String applicationId = ContextUtils.getPackageName(context);
        return TextUtils.isEmpty(applicationId) ? NO_NAME : applicationId;
    }

    /**
     * Value from {@link PackageManager#getApplicationLabel(ApplicationInfo)}; fallback is {@link #NO_NAME}.
     */
    private static String getDefaultApplicationLabel(Context context) {
        PackageManager packageManager = ContextUtils.getPackageManager(context);
        ApplicationInfo applicationInfo = ContextUtils.getApplicationInfo(context);
        if (packageManager == null || applicationInfo == null) {
            return NO_NAME;
        }
        try {
            // The label is trimmed, so surrounding whitespace never reaches the signature.
            return packageManager.getApplicationLabel(applicationInfo).toString().trim();
        } catch (Exception e) {
            // Fail gracefully.
        }
        return NO_NAME;
    }

    /**
     * Value from {@link PackageInfo#versionCode}; fallback is {@code -1}.
     */
    private static int getDefaultApplicationVersionCode(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            // This reads the int versionCode field, not a long version code.
            return packageInfo.versionCode;
        }
        return -1;
    }

    private static PackageInfo getPackageInfo(Context context) {
        PackageManager packageManager = ContextUtils.getPackageManager(context);
        String packageName = ContextUtils.getPackageName(context);
        if (packageManager == null || packageName == null) {
            return null;
        }
        try {
            // Flag 0 asks for no extra package data; a lookup failure is reported as null, so the
            // version code falls back to -1.
            return packageManager.getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A failed encode yields NO_NAME for the label part only, so the signature keeps its
     * three-part form.
     */
    private static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            // Falls back to NO_NAME.
            return NO_NAME;
        }
    }

    /**
     * Returns the <em>application ID</em>, by default the package name.
     * <p>
     * If the ID could not be retrieved, {@link #NO_NAME} is returned.
     */
    public String getId() {
        return id;
    }

    /**
     * The <em>application label</em>. If not specified, falls back to the app's label, or {@link #NO_NAME}.
     */
    public String getLabel() {
        return label;
    }

    public String getSdrnSignature() {
        return sdrnSignature;
    }

    /**
     * The <em>application signature</em> contains ID, version and label.
     */
    public String getSignature() {
        return signature;
    }

    /**
     * Returns the <em>application version code</em> from the Android manifest file, as a {@link String}.
     * <p>
     * If the code could not be retrieved, the string {@code "-1"} is returned.
     */
    public String getVersionCode() {
        return Integer.toString(versionCode);
    }
}
