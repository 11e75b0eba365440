package unnamed;

/**
 * JSON decoding uses the filterType property to choose the concrete filter type.
 */
@SerializeWith
@JsonClassDiscriminator(
   discriminator = "filterType"
)
public interface SearchFilter {
   SearchFilterCompanion Companion = SearchFilterCompanion.INSTANCE;
}
