/*
 * Polymorphic serializable interface whose JSON subtype is chosen by the formElementType field;
 * Companion exposes FormInputComponentSerializer.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonClassDiscriminator;

@Serializable
@JsonClassDiscriminator(
   discriminator = "formElementType"
)
public interface FormElement {
   FormInputComponentSerializer Companion = FormInputComponentSerializer.INSTANCE;
}
