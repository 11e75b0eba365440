/*
 * Returns the shared AdinConfirmationNavigationActionSerializer singleton as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerCompanion {

    public final KSerializer serializer() {
        return AdinConfirmationNavigationActionSerializer.INSTANCE;
    }
}
