/*
 * Holds a bill divider's id and the form field dependencies it lists.
 */
package unnamed

data class AdInsertionHorizontalDividerModel(
    val id: String,
    val dependenciesTo: ArrayList<FormFieldDependencyModel>,
) : AdInsertionBillItem
