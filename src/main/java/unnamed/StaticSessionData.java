/*
 * An immutable value holding app, OS and device data, with equals, hashCode and toString all built
 * from the three fields.
 */
package unnamed;

public final class StaticSessionData {
    public final xw0 appData;
    public final zw0 osData;
    public final yw0 deviceData;

    public StaticSessionData(xw0 appData, zw0 osData, yw0 deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof StaticSessionData) {
                StaticSessionData staticSessionData = (StaticSessionData) o;
                // The fields are dereferenced directly, so all three are expected to be non-null.
                // A null field in this object throws NullPointerException here.
                if (this.appData.equals(staticSessionData.appData) && this.osData.equals(staticSessionData.osData) && this.deviceData.equals(staticSessionData.deviceData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the three hashes in field order by XOR and multiplication by 1000003. The products
        // overflow int and wrap, and moving values between fields generally changes the hash.
        return ((((this.appData.hashCode() ^ 1000003) * 1000003) ^ this.osData.hashCode()) * 1000003) ^ this.deviceData.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
    }
}
