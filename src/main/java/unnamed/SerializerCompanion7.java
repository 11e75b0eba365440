/*
 * Returns the AdinNavigateOnSuccessSerializer singleton, so every call yields the same serializer
 * instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion7 {
    public final KSerializer serializer() {
        return AdinNavigateOnSuccessSerializer.INSTANCE;
    }
}
