/*
 * Hands out the shared AdInsertionSingleSelectArgumentsSerializer instance as the serializer for
 * its type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AdInsertionSingleSelectArgumentsSerializerProvider {

    public final KSerializer serializer() {
        return AdInsertionSingleSelectArgumentsSerializer.INSTANCE;
    }
}
