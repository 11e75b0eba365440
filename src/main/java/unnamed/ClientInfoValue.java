/*
 * A value holder pairing a client type with Android client details, with field-wise equality, a
 * matching hash and a readable toString.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo$ClientType;

public final class ClientInfoValue extends ClientInfo {
    public final ClientInfo$ClientType clientType;
    public final AndroidClientInfo androidClientInfo;

    public ClientInfoValue(ClientInfo$ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal. Any other ClientInfo is cast to this class and compared
        // field by field, and a null clientType equals only another null. Anything else is
        // unequal.
        if (obj != this) {
            if (obj instanceof ClientInfo) {
                ClientInfo clientInfo = (ClientInfo) obj;
                ClientInfo$ClientType clientType = this.clientType;
                if (clientType == null ? ((ClientInfoValue) clientInfo).clientType == null : clientType.equals(((ClientInfoValue) clientInfo).clientType)) {
                    if (this.androidClientInfo.equals(((ClientInfoValue) clientInfo).androidClientInfo)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ClientInfo$ClientType clientType = this.clientType;
        // Standard 1000003 mixing: a null clientType contributes 0, so the hash becomes (1000003 *
        // 1000003, wrapped by int overflow) XOR androidClientInfo's hash.
        return (((clientType == null ? 0 : clientType.hashCode()) ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
