/*
 * Models a form field choosing one bundle option, stored under fieldKey with its dependencies.
 */
package unnamed

data class BundleSingleSelectFormComponentModel(
    override val id: String,
    override val dependenciesTo: ArrayList<FormFieldDependencyModel>,
    val fieldKey: String,
    val options: ArrayList<BundleSingleSelectItemModel>
) : FormComponentModel
