/*
 * Widget view model: a non-null title with a list of strings.
 */
package at.syrodor.models.addetail.viewmodel

data class ListValue(
    val title: String,
    val values: List<String>
) : WidgetVM()
