/*
 * Returns the shared ListPageSerializer singleton each time serializer is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ListPageSerializerProvider {
    public final KSerializer serializer() {
        return ListPageSerializer.INSTANCE;
    }
}
