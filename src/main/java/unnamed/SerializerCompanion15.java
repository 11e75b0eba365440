/*
 * Returns the ExifData singleton as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion15
{
    public final KSerializer serializer() {
        return ExifData.INSTANCE;
    }
}
