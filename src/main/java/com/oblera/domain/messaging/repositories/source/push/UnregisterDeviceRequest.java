/*
 * Holds the values for a device unregistration call and gives it value equality over all three
 * fields. deviceType and deviceToken have no SerializedName, so Gson, if used, keys them by field
 * name. userId is transient and left out of serialized output, yet equals and hashCode still
 * compare it. Two requests that differ only in userId therefore serialize alike but are unequal.
 */
package com.oblera.domain.messaging.repositories.source.push;

public class UnregisterDeviceRequest {

    public final String deviceType;
    public final String deviceToken;
    public final transient String userId;

    public UnregisterDeviceRequest(String userId, String deviceType, String deviceToken) {
        this.userId = userId;
        this.deviceType = deviceType;
        this.deviceToken = deviceToken;
    }

    public static UnregisterDeviceRequest create(String userId, String deviceType, String deviceToken) {
        return new UnregisterDeviceRequest(userId, deviceType, deviceToken);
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match rather than instanceof, so a subclass instance never equals a
        // plain one and equals stays symmetric.
        if (o == null || UnregisterDeviceRequest.class != o.getClass()) return false;

        UnregisterDeviceRequest that = (UnregisterDeviceRequest) o;

        // Each field is null-aware: two nulls match, and one null against a non-null value fails.
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;
        if (deviceType != null ? !deviceType.equals(that.deviceType) : that.deviceType != null)
            return false;
        return deviceToken != null ? deviceToken.equals(that.deviceToken) : that.deviceToken == null;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, and a null field contributes 0. For example, all
        // three fields null gives 0.
        int result = userId != null ? userId.hashCode() : 0;
        result = 31 * result + (deviceType != null ? deviceType.hashCode() : 0);
        result = 31 * result + (deviceToken != null ? deviceToken.hashCode() : 0);
        return result;
    }
}
