/*
 * Widget data holding a title and an ordered list of strings.
 */
package at.syrodor.addetail.viewmodel

data class ListValue(
    val title: String,
    val values: List<String>
) : WidgetVM()
