/*
 * Marks filter types for polymorphic serialization, with the JSON key "filterType" naming the
 * concrete type. Companion exposes the shared SearchFilterCompanion.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonClassDiscriminator;

@Serializable
@JsonClassDiscriminator(
   discriminator = "filterType"
)
public interface SearchFilter {
   SearchFilterCompanion Companion = SearchFilterCompanion.INSTANCE;
}
