/*
 * Returns the shared ImageModelSerializer.INSTANCE from each serializer() call, allocating
 * nothing.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StateSerializerProvider {
    public final KSerializer serializer() {
        return ImageModelSerializer.INSTANCE;
    }
}
