/*
 * Root type for serializable rules; in JSON the concrete subtype is chosen by the value of the
 * ruleType field.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonClassDiscriminator;

@Serializable
@JsonClassDiscriminator(discriminator = "ruleType")
public interface Rule {
    public static final RuleCompanion Companion = RuleCompanion.INSTANCE;
}
