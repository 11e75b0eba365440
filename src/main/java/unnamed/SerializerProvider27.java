/*
 * Returns the shared JobApplicationSuccessDtoSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider27 {
    public final KSerializer serializer() {
        return JobApplicationSuccessDtoSerializer.instance;
    }
}
