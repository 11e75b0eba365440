/*
 * Returns the serializer held in ApiResponseBase.serializerLazy, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TokenResponseDtoCompanion {

    public final KSerializer serializer() {
        return (KSerializer)ApiResponseBase.serializerLazy.getValue();
    }
}
