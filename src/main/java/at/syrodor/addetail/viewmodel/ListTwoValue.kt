/*
 * Widget data holding a title and an ordered list of string pairs.
 */
package at.syrodor.addetail.viewmodel

data class ListTwoValue(
    val title: String,
    val values: List<Pair<String, String>>
) : WidgetVM()
