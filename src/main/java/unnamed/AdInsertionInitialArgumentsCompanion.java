package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

/**
 * Companion of {@link AdInsertionInitialArguments}: hands out the polymorphic serializer of the interface, with
 * the concrete type picked by its serial name among the subclasses registered in the Json's serializers module.
 */
public final class AdInsertionInitialArgumentsCompanion {
    public static final AdInsertionInitialArgumentsCompanion INSTANCE = new AdInsertionInitialArgumentsCompanion();

    private final KSerializer<AdInsertionInitialArguments> serializer = new PolymorphicSerializer<>(
            Reflection.getOrCreateKotlinClass(AdInsertionInitialArguments.class), AdInsertionInitialArguments.class.getAnnotations());

    private AdInsertionInitialArgumentsCompanion() {
    }

    public final KSerializer<AdInsertionInitialArguments> serializer() {
        return serializer;
    }
}
