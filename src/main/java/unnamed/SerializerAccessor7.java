/*
 * Returns the shared MoneyDtoSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor7 {
    public final KSerializer serializer() {
        return MoneyDtoSerializer.INSTANCE;
    }
}
