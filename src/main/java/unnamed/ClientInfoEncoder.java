/*
 * Encodes a client info value by writing its client type and Android client details into a
 * TypedValueStore under the fields "clientType" and "androidClientInfo". Both are read from
 * ClientInfoImpl, so any other ClientInfoValue fails the cast with ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo$ClientType;

public final class ClientInfoEncoder implements MarkerType {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    public static final EncoderField CLIENT_TYPE_KEY = EncoderField.named("clientType");
    public static final EncoderField ANDROID_CLIENT_INFO_KEY = EncoderField.named("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) {
        ClientInfoValue clientInfoValue = (ClientInfoValue) obj;
        TypedValueStore typedValueStore = (TypedValueStore) obj2;
        ClientInfo$ClientType clientType = ((ClientInfoImpl) clientInfoValue).clientType;
        typedValueStore.putObject(CLIENT_TYPE_KEY, clientType);
        AndroidClientDetails androidClientInfo = ((ClientInfoImpl) clientInfoValue).androidClientInfo;
        typedValueStore.putObject(ANDROID_CLIENT_INFO_KEY, androidClientInfo);
    }
}
