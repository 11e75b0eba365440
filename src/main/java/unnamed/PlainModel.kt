/*
 * Describes one form field: identity, label, option groups, required and inactive flags,
 * validation rules, dependencies and an optional filter. Equality and hashing run over all nine
 * properties, so two models are equal only when every list matches element by element, in order.
 */
package unnamed

import java.util.ArrayList

class PlainModel(
    override val id: String,
    val fieldKey: String,
    val label: String,
    override val optionGroups: ArrayList<OptionGroupModel>,
    override val isRequired: Boolean,
    override val isInactive: Boolean,
    override val validationRules: ArrayList<ValidationRuleModel>,
    override val dependenciesTo: ArrayList<Dependency>,
    val filter: HeaderMetaData?,
) : FormFieldModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlainModel) return false

        if (id != other.id) return false
        if (fieldKey != other.fieldKey) return false
        if (label != other.label) return false
        // ArrayList equality compares elements in order, so the same groups in a different order
        // make the models unequal.
        if (optionGroups != other.optionGroups) return false
        if (isRequired != other.isRequired) return false
        if (isInactive != other.isInactive) return false
        if (validationRules != other.validationRules) return false
        if (dependenciesTo != other.dependenciesTo) return false
        return filter == other.filter
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fieldKey.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + optionGroups.hashCode()
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + isInactive.hashCode()
        result = 31 * result + validationRules.hashCode()
        result = 31 * result + dependenciesTo.hashCode()
        // A missing filter hashes as 0, and equals treats two null filters as equal.
        result = 31 * result + (filter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlainModel(" +
            "id=$id, " +
            "fieldKey=$fieldKey, " +
            "label=$label, " +
            "optionGroups=$optionGroups, " +
            "isRequired=$isRequired, " +
            "isInactive=$isInactive, " +
            "validationRules=$validationRules, " +
            "dependenciesTo=$dependenciesTo, " +
            "filter=$filter" +
            ")"
    }
}
