/*
 * Immutable form-field model for a colour hex code entry. It holds eight constructor values and
 * exposes five of them through FieldModel getters; fieldKey and label are read only by equals,
 * hashCode and toString. Equality and hashing cover every field, so models built from equal values
 * act as the same key in hash-based collections.
 */
package unnamed

class ColorHexCodeModel(private val id: String,
                        private val fieldKey: String,
                        private val label: String,
                        private val optionGroups: ArrayList<Option>,
                        private val isRequired: Boolean,
                        private val isInactive: Boolean,
                        private val validationRules: ArrayList<ValidationRule>,
                        private val dependenciesTo: ArrayList<DependencyModel>) : FieldModel {

    /**
     * Fields are compared in declaration order and the first mismatch returns false; the lists
     * compare element by element through ArrayList equality.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ColorHexCodeModel -> false
        id != other.id -> false
        fieldKey != other.fieldKey -> false
        label != other.label -> false
        optionGroups != other.optionGroups -> false
        isRequired != other.isRequired -> false
        isInactive != other.isInactive -> false
        validationRules != other.validationRules -> false
        dependenciesTo != other.dependenciesTo -> false
        else -> true
    }

    override fun getDependenciesTo(): List<DependencyModel> = dependenciesTo

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, in the same
     * order as equals, so reordering the fields changes every resulting hash.
     */
    override fun hashCode() =
        31 * (31 * (31 * (31 * (31 * (31 * (31 * id.hashCode() + fieldKey.hashCode()) + label.hashCode()) + optionGroups.hashCode()) + isRequired.hashCode()) + isInactive.hashCode()) + validationRules.hashCode()) + dependenciesTo.hashCode()

    override fun getId() = id

    override fun isInactive() = isInactive

    override fun isRequired() = isRequired

    override fun getOptionGroups(): List<Option> = optionGroups

    override fun getValidationRules(): List<ValidationRule> = validationRules

    override fun toString(): String {
        return "ColorHexCodeModel(id=$id, fieldKey=$fieldKey, label=$label, optionGroups=$optionGroups, isRequired=$isRequired, isInactive=$isInactive, validationRules=$validationRules, dependenciesTo=$dependenciesTo)"
    }
}
