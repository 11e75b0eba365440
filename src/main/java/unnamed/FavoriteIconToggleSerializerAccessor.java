/*
 * Returns the value held in FavoriteIconToggleDtoType.serializerDelegate, read through getValue
 * and cast to KSerializer on each call.
 */
package unnamed;

import at.syrodor.dto.search.FavoriteIconToggleDtoType;

import kotlinx.serialization.KSerializer;

public final class FavoriteIconToggleSerializerAccessor {
    public final KSerializer serializer() {
        return (KSerializer) FavoriteIconToggleDtoType.serializerDelegate.getValue();
    }
}
