/*
 * Returns the shared ContentSerializer singleton as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContentSerializerHolder {

    public final KSerializer serializer() {
        return ContentSerializer.INSTANCE;
    }
}
