/*
 * Returns the single shared FormPageSerializer instance to callers needing a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FormPageSerializerHolder {
    public final KSerializer serializer() {
        return FormPageSerializer.INSTANCE;
    }
}
