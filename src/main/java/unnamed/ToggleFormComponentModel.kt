/*
 * Toggle field model with its id, dependencies, key and label.
 */
package unnamed

internal data class ToggleFormComponentModel(
    override val id: String,
    override val dependenciesTo: List<FormFieldDependencyModel>,
    val fieldKey: String,
    val label: String,
) : FormComponentModel
