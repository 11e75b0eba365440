/*
 * Returns the single shared PayloadSerializer instance as the serializer for payloads.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializerProvider {
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
