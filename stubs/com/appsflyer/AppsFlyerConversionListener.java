// Stand-in for the AppsFlyer attribution SDK's conversion listener (com.appsflyer), which the registry
// doesn't serve: the callbacks through which the SDK hands on install and deep link attribution.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);
}
