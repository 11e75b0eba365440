/*
 * Form component model for picking a vehicle make and model. It holds a label, a field key, the
 * make groups to choose from, validation rules, and the inactive and required flags. Construction
 * passes the id, label and field key to SharedUtils.requireNonNull. Equality compares all seven
 * constructor fields, while the hash and toString also fold in fixed make and model keys and a
 * constant dependency slot.
 */
package unnamed

import java.util.ArrayList

class MotorMakeModelSelectFormComponentModel(
    override val id: String,
    val label: String,
    val fieldKey: String,
    val makeGroups: ArrayList<MotorMakeModelGroupModel>,
    val validationRules: ArrayList<FormValidationRuleModel>,
    val isInactive: Boolean,
    val isRequired: Boolean
) : FormComponentModel {
    init {
        SharedUtils.requireNonNull(id, label, fieldKey)
    }

    /**
     * This component never declares dependencies on other fields: the list is empty.
     */
    override val dependenciesTo: List<Any?>
        get() = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MotorMakeModelSelectFormComponentModel) return false
        // The dependency list and the fixed make and model keys are the same for every instance.
        // Leaving them out of equals therefore still keeps it consistent with hashCode.
        return this.id == other.id
                && this.label == other.label
                && this.fieldKey == other.fieldKey
                && this.makeGroups == other.makeGroups
                && this.validationRules == other.validationRules
                && this.isInactive == other.isInactive
                && this.isRequired == other.isRequired
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        // no dependencies: a fixed 0
        result = 31 * result + 0
        result = 31 * result + this.label.hashCode()
        result = 31 * result + this.fieldKey.hashCode()
        // These constant strings shift every hash by the same steps, so they never change whether
        // two instances with equal fields hash alike.
        result = 31 * result + "make".hashCode()
        result = 31 * result + "model".hashCode()
        // ArrayList hashing goes element by element in order, matching the ordered comparison in
        // equals.
        result = 31 * result + this.makeGroups.hashCode()
        result = 31 * result + this.validationRules.hashCode()
        result = 31 * result + this.isInactive.hashCode()
        result = 31 * result + this.isRequired.hashCode()
        return result
    }

    override fun toString(): String {
        val labelVal = this.label
        val fieldKeyVal = this.fieldKey
        val makeGroupsVal = this.makeGroups
        val validationRulesVal = this.validationRules
        val isInactiveVal = this.isInactive
        val isRequiredVal = this.isRequired
        val sb = StringBuilder("MotorMakeModelSelectFormComponentModel(id=")
            .append(id)
            .append(", dependenciesTo=null, label=")
            .append(labelVal)
            .append(", fieldKey=")
        sb.append(fieldKeyVal).append(", makeFieldKey=make, modelFieldKey=model, makeGroups=")
        sb.append(makeGroupsVal).append(", validationRules=")
        sb.append(validationRulesVal).append(", isInactive=")
        sb.append(isInactiveVal).append(", isRequired=")
        sb.append(isRequiredVal).append(")")
        return sb.toString()
    }
}
