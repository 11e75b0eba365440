/*
 * Returns the singleton serializer for the attachment parameters object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion2 {
    public final KSerializer serializer() {
        return AttachmentParamsDtoSerializer.INSTANCE;
    }
}
