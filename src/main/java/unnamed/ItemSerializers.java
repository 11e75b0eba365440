/*
 * Returns the shared SimilarJobsSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializers {
    public final KSerializer serializer() {
        return SimilarJobsSerializer.INSTANCE;
    }
}
