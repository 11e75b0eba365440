package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

/**
 * Companion of {@link Api}: hands out the polymorphic serializer of the interface, with
 * the concrete type picked by its serial name among the subclasses registered in the Json's serializers module.
 */
public final class ApiCompanion {
    public static final ApiCompanion INSTANCE = new ApiCompanion();

    private final KSerializer<Api> serializer = new PolymorphicSerializer<>(
            Reflection.getOrCreateKotlinClass(Api.class), Api.class.getAnnotations());

    private ApiCompanion() {
    }

    public final KSerializer<Api> serializer() {
        return serializer;
    }
}
