/*
 * Describes an engine power input field within a form model: its id, its dependencies on other
 * fields, the field key, a label and its validation rules. Equality, hashing and toString are
 * written by hand over all five properties, matching what a data class would generate.
 */
package unnamed

class EnginePowerInputFieldFormComponentModel(
    override val id: String,
    override val dependenciesTo: List<FormFieldDependencyModel>,
    val fieldKey: String,
    val label: String,
    val validationRules: List<FormValidationRuleModel>
) : FormComponentModel {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is EnginePowerInputFieldFormComponentModel -> false
        else -> id == other.id && dependenciesTo == other.dependenciesTo && fieldKey == other.fieldKey && label == other.label && validationRules == other.validationRules
    }

    /**
     * Combines the hashes with the 31 multiplier in the same order that equals compares the
     * fields, so equal models give equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + dependenciesTo.hashCode()
        result = 31 * result + fieldKey.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + validationRules.hashCode()
        return result
    }

    override fun toString(): String =
        "EnginePowerInputFieldFormComponentModel(id=$id, dependenciesTo=$dependenciesTo, fieldKey=$fieldKey, label=$label, validationRules=$validationRules)"
}
