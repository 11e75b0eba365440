/*
 * Returns the shared serializer instance for the message parameters DTO.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MessageParametersDtoCompanion {
    public final KSerializer serializer() {
        return (KSerializer)MessageParametersDtoSerializer.instance;
    }
}
