/*
 * Returns the shared JobsLocationSuggestionsResponseSerializer instance whenever a serializer is
 * requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerProvider {
    public final KSerializer serializer() {
        return JobsLocationSuggestionsResponseSerializer.INSTANCE;
    }
}
