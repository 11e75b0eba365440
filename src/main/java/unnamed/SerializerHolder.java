/*
 * Returns the shared SegmentedFilterSerializer instance from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return SegmentedFilterSerializer.INSTANCE;
    }
}
