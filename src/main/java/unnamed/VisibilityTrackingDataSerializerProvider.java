/*
 * Hands out the shared VisibilityTrackingDataSerializer instance as the serializer for its type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class VisibilityTrackingDataSerializerProvider {

    public final KSerializer serializer() {
        return VisibilityTrackingDataSerializer.INSTANCE;
    }
}
