/*
 * Ad-insertion bill item wrapping an optional widget plus its form-field dependencies.
 */
package unnamed

data class AdInsertionWidgetModel(
    val content: WidgetModel?,
    val dependenciesTo: ArrayList<FormFieldDependencyModel>,
) : AdInsertionBillItem
