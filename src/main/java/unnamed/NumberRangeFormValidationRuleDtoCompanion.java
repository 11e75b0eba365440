/*
 * Returns the kotlinx serializer singleton for number-range validation rule DTOs.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NumberRangeFormValidationRuleDtoCompanion {
    public final KSerializer serializer() {
        return NumberRangeFormValidationRuleDtoSerializer.INSTANCE;
    }
}
