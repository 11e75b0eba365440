/*
 * Wraps a protobuf message by handing it to ProtoMessageBuilder.
 */
package unnamed;

public final class ProtoPreferencesData extends ProtoMessageBuilder {
    public ProtoPreferencesData(androidx.datastore.preferences.protobuf.h message) {
        super(message);
    }
}
