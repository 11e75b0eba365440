/*
 * Value object pairing a network type with a mobile subtype, either of which may be null.
 * Equality, hashing and the text form all depend on these two fields alone, so two instances with
 * the same pair are interchangeable.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$NetworkType;

public final class NetworkConnectionInfoImpl extends NetworkConnectionInfo {

    public final NetworkConnectionInfo$NetworkType networkType;
    public final NetworkConnectionInfo$MobileSubtype mobileSubtype;

    public NetworkConnectionInfoImpl(NetworkConnectionInfo$NetworkType networkType, NetworkConnectionInfo$MobileSubtype mobileSubtype) {
        super();
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if((other instanceof NetworkConnectionInfo)) {
            NetworkConnectionInfo$NetworkType type = this.networkType;
            // Fields are compared null-safely: two null network types match, while a null never
            // equals a non-null value; the subtype check below works the same way.
            if(type == null ? ((NetworkConnectionInfoImpl)(((NetworkConnectionInfo)other))).networkType == null : type.equals(((NetworkConnectionInfoImpl)(((NetworkConnectionInfo)other))).networkType)) {
                NetworkConnectionInfo$MobileSubtype subtype = this.mobileSubtype;
                if(subtype == null ? ((NetworkConnectionInfoImpl)(((NetworkConnectionInfo)other))).mobileSubtype == null : subtype.equals(((NetworkConnectionInfoImpl)(((NetworkConnectionInfo)other))).mobileSubtype)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkConnectionInfo$NetworkType type = this.networkType;
        int subtypeHash = 0;
        // The hash is ((1000003 ^ typeHash) * 1000003) ^ subtypeHash, with 0 for each null field;
        // 0xF4243 is 1000003 in hex. Because it uses the same two fields as equals, equal objects
        // hash equally.
        int typeHash = (type == null ? 0 : type.hashCode()) ^ 0xF4243;
        NetworkConnectionInfo$MobileSubtype subtype = this.mobileSubtype;
        if(subtype != null) {
            subtypeHash = subtype.hashCode();
        }
        return typeHash * 1000003 ^ subtypeHash;
    }

    @Override
    public final String toString() {
        // With both fields null this prints NetworkConnectionInfo{networkType=null,
        // mobileSubtype=null}; non-null fields print through their own toString.
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + '}';
    }
}
