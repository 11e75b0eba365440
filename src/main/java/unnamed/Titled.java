package unnamed;

import kotlinx.serialization.Serializable;

/**
 * Its serializer is supplied through Companion and is not derived from the fields.
 */
@Serializable
public interface Titled {
    /**
     * Companion holds the serializer hook for this interface.
     */
    public static final TitledCompanion Companion = TitledCompanion.INSTANCE;

    String getTitle();
}
