/*
 * Stateless accessor returning the shared TaggingDataModelSerializer.INSTANCE from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion5 {
    public final KSerializer serializer() {
        return TaggingDataModelSerializer.INSTANCE;
    }
}
