/*
 * Holds the values for a device registration call. Gson writes deviceType and deviceToken under
 * the keys named in their annotations. userId is transient, so Gson skips it when serializing, but
 * it stays readable through getUserId for use outside the JSON body.
 */
package com.oblera.domain.messaging.repositories.source.push;

import com.google.gson.annotations.SerializedName;

public class RegisterDeviceRequest {

    @SerializedName("deviceType")
    public final String deviceType;
    @SerializedName("deviceToken")
    public final String deviceToken;
    public final transient String userId;

    public RegisterDeviceRequest(String userId, String deviceType, String deviceToken) {
        this.userId = userId;
        this.deviceType = deviceType;
        this.deviceToken = deviceToken;
    }

    public static RegisterDeviceRequest create(String userId, String deviceType, String deviceToken) {
        return new RegisterDeviceRequest(userId, deviceType, deviceToken);
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getUserId() {
        return userId;
    }
}
