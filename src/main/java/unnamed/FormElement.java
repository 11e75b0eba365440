package unnamed;

/**
 * Subtypes are chosen by the formElementType discriminator.
 */
@SerializeWith
@ClassDiscriminator(
   discriminator = "formElementType"
)
public interface FormElement {
   FormInputComponentSerializer Companion = FormInputComponentSerializer.INSTANCE;
}
