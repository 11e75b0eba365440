package unnamed;

import kotlinx.serialization.Serializable;

/**
 * Serialized polymorphically; the filterOverviewType field names the concrete type.
 */
@Serializable
public interface CategoryFilterOverview {
    public static final FilterOverviewDtoSerializerProvider Companion = FilterOverviewDtoSerializerProvider.INSTANCE;
}
