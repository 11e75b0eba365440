/*
 * Returns the single CategoryTreeNodeDtoSerializer instance whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompanionSerializer {
    public final KSerializer serializer() {
        return CategoryTreeNodeDtoSerializer.INSTANCE;
    }
}
