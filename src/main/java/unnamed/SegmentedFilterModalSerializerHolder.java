package unnamed;

import kotlinx.serialization.KSerializer;

public final class SegmentedFilterModalSerializerHolder {
    /**
     * Each call returns the same SegmentedFilterModalSerializer.INSTANCE object.
     */
    public final KSerializer serializer() {
        return SegmentedFilterModalSerializer.INSTANCE;
    }
}
