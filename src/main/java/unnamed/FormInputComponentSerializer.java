package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

/**
 * Companion of {@link FormElement}: hands out the polymorphic serializer of the form input
 * components, with the concrete type picked by the "formElementType" discriminator among the
 * subclasses registered in the Json's serializers module.
 */
public final class FormInputComponentSerializer {
    public static final FormInputComponentSerializer INSTANCE = new FormInputComponentSerializer();

    /**
     * The interface's own annotations are handed over, so Json finds the discriminator that
     * FormElement declares.
     */
    private final KSerializer<FormElement> serializer = new PolymorphicSerializer<>(
            Reflection.getOrCreateKotlinClass(FormElement.class), FormElement.class.getAnnotations());

    private FormInputComponentSerializer() {
    }

    public final KSerializer<FormElement> serializer() {
        return serializer;
    }
}
