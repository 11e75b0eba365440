package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of SerializedPair: hands out its serializer.
 */
public final class SerializedPairCompanion {
    public final KSerializer<SerializedPair> serializer() {
        return AdinExitFlowAndGoToMyAdsNavigationActionSerializer.instance;
    }
}
