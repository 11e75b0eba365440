/*
 * Returns the shared AdInformationDtoSerializer instance from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder30 {
    public final KSerializer serializer() {
        return AdInformationDtoSerializer.INSTANCE;
    }
}
