/*
 * Polymorphic serializable footer item type whose JSON form names the concrete subtype in a
 * footerItemType field.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonClassDiscriminator;

@Serializable
@JsonClassDiscriminator(
   discriminator = "footerItemType"
)
public interface FooterItem {
   FooterItemCompanion Companion = FooterItemCompanion.INSTANCE;
}
