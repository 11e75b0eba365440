package unnamed;

import kotlinx.serialization.KSerializer;

public final class WelredorTaggingSerializerHolder {
    /**
     * Returns the shared serializer instance for Welredor user event models.
     */
    public final KSerializer serializer() {
        return WelredorUserEventModelSerializer.INSTANCE;
    }
}
