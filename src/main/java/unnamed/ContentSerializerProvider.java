/*
 * Returns the shared CvProfileResponseDtoSerializer instance as this type's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContentSerializerProvider {
    public final KSerializer serializer() {
        return CvProfileResponseDtoSerializer.INSTANCE;
    }
}
