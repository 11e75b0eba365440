/*
 * Marker type for filter overviews. Its subtypes are told apart by a filterOverviewType
 * discriminator and serialized through FilterOverviewDtoSerializer.
 */
package unnamed;

@SerializeWith
@ClassDiscriminator(discriminator = "filterOverviewType")
public interface CategoryFilterOverview {
    public static final FilterOverviewDtoSerializer Companion = FilterOverviewDtoSerializer.INSTANCE;
}
