/*
 * Describes a single-select form field with range options, validation rules and dependents; getId
 * and dependenciesTo are its public accessors, and the other properties are private.
 */
package unnamed

import java.util.ArrayList

data class BubbleSingleSelectFormComponentModel(
    private val id: String,
    override val dependenciesTo: ArrayList<Dependent>,
    private val label: String,
    private val fieldKey: String,
    private val options: ArrayList<RangeOption>,
    private val isRequired: Boolean,
    private val isInactive: Boolean?,
    private val validationRules: ArrayList<ValidationRuleDto>
) : FormComponentModel {

    override fun getId(): String = id
}
