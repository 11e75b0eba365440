/*
 * Builds the version header value once, in the constructor, as space-separated name/value pairs.
 * It uses the app version passed in, fixed platform and SDK labels, and the device's Android API
 * level and model name.
 */
package com.oblera.domain.messaging.repositories.source.headers;

import android.os.Build;

public final class McVersionHeader implements VersionHeader {

    private final String versionHeader;

    public McVersionHeader(final String appVersion) {
        StringBuilder mmcHeader = new StringBuilder();
        mmcHeader.append("platform-type/PL002");
        mmcHeader.append(" app-version/" + appVersion);
        mmcHeader.append(" sdk-version/10.5.1");
        mmcHeader.append(" platform-name/ANDROID");
        mmcHeader.append(" platform-version/" + Build.VERSION.SDK_INT);
        // Whitespace becomes underscores, so a model "Model X 2" gives device-name/Model_X_2 and
        // stays one space-free token. A null model is concatenated as the text null.
        mmcHeader.append(" device-name/" + (Build.MODEL != null ? Build.MODEL.replaceAll("\\s", "_") : null));
        versionHeader = mmcHeader.toString();
    }

    @Override
    public String getVersionHeaderValue() {
        return versionHeader;
    }

}
