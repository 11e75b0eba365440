package unnamed;

/**
 * Serialized polymorphically; the ruleType field names the concrete rule type.
 */
@SerializableModel
@ClassDiscriminator(discriminator = "ruleType")
public interface Rule {
    public static final RuleCompanion Companion = RuleCompanion.INSTANCE;
}
