/*
 * Hands out the shared CardSerializer singleton as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CardSerializerCompanion {

    public final KSerializer serializer() {
        return CardSerializer.INSTANCE;
    }
}
