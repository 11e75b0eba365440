package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared serializer instance for the Welredor tagging data model.
 */
public final class SerializerProvider16 {
    public final KSerializer serializer() {
        return WelredorTaggingDataModelSerializer.INSTANCE;
    }
}
