/*
 * Returns the ProcessDataSerializer INSTANCE each time serializer is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider15 {

    public final KSerializer serializer() {
        return ProcessDataSerializer.INSTANCE;
    }
}
