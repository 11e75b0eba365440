/*
 * Groups a form field key with a dependency matcher and a list of nullable values.
 */
package unnamed

import at.syrodor.models_new.aza.FormFieldDependencyMatcherModel

data class FormFieldDependencyModel(
    val fieldKey: String,
    val matcher: FormFieldDependencyMatcherModel,
    val values: List<Any?>,
)
