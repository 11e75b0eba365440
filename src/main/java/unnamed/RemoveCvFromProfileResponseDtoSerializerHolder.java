package unnamed;

import kotlinx.serialization.KSerializer;

public final class RemoveCvFromProfileResponseDtoSerializerHolder {
    /**
     * Each call returns the same RemoveCvFromProfileResponseDtoSerializer.INSTANCE object.
     */
    public final KSerializer serializer() {
        return RemoveCvFromProfileResponseDtoSerializer.INSTANCE;
    }
}
