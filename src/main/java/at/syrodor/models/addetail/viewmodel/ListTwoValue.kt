/*
 * Widget view model: a title plus an ordered list of string pairs.
 */
package at.syrodor.models.addetail.viewmodel

data class ListTwoValue(
    val title: String,
    val values: List<Pair<String, String>>
) : WidgetVM()
