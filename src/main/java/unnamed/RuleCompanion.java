package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

/**
 * Companion of {@link Rule}: hands out the polymorphic serializer of the interface. The concrete
 * rule is picked by the "ruleType" discriminator among the subclasses registered in the Json's
 * serializers module.
 */
public final class RuleCompanion {
    public static final RuleCompanion INSTANCE = new RuleCompanion();

    /**
     * The interface's own annotations are handed over, so Json finds the "ruleType" discriminator
     * that Rule declares.
     */
    private final KSerializer<Rule> serializer = new PolymorphicSerializer<>(
            Reflection.getOrCreateKotlinClass(Rule.class), Rule.class.getAnnotations());

    private RuleCompanion() {
    }

    public final KSerializer<Rule> serializer() {
        return serializer;
    }
}
