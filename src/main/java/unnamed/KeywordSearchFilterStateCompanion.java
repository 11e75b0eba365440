package unnamed;

import kotlinx.serialization.KSerializer;

public final class KeywordSearchFilterStateCompanion {
    /**
     * Returns the single shared KeywordSearchFilterStateSerializer.
     */
    public final KSerializer serializer() {
        return KeywordSearchFilterStateSerializer.INSTANCE;
    }
}
