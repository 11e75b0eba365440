/*
 * Describes a multi-select form field: its id and the ids it depends on, a field key and label,
 * the option groups to choose from, required and inactive flags, and an optional filter. equals,
 * hashCode and toString are written by hand over all eight properties, so two components with the
 * same values count as one in sets and maps.
 */
package unnamed

class MultiSelectFormComponentModel(
    override val id: String,
    override val dependenciesTo: ArrayList<String?>,
    val fieldKey: String,
    val label: String,
    val optionGroups: ArrayList<OptionGroupModel?>,
    val isRequired: Boolean,
    val isInactive: Boolean,
    val filter: OptionFilter?
) : FormComponentModel {

    /**
     * The two lists compare element by element in order, so the same option groups in a different
     * order make the components unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiSelectFormComponentModel) return false

        if (id != other.id) return false
        if (dependenciesTo != other.dependenciesTo) return false
        if (fieldKey != other.fieldKey) return false
        if (label != other.label) return false
        if (optionGroups != other.optionGroups) return false
        if (isRequired != other.isRequired) return false
        if (isInactive != other.isInactive) return false
        if (filter != other.filter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + dependenciesTo.hashCode()
        result = 31 * result + fieldKey.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + optionGroups.hashCode()
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + isInactive.hashCode()
        result = 31 * result + (filter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MultiSelectFormComponentModel(id=$id, dependenciesTo=$dependenciesTo, fieldKey=$fieldKey, label=$label, optionGroups=$optionGroups, isRequired=$isRequired, isInactive=$isInactive, filter=$filter)"
    }
}
