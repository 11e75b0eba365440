/*
 * A serializable navigation action type, encoded by a custom sealed serializer that uses
 * "navigationActionType" as the JSON discriminator field.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonClassDiscriminator;

@Serializable(with = NavigationActionSealedSerializer.class)
@JsonClassDiscriminator(discriminator = "navigationActionType")
public interface NavigationAction {
    NavigationActionCompanion Companion = NavigationActionCompanion.INSTANCE;
}
