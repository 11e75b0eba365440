/*
 * Widget state that groups a titled list of name-value entries.
 */
package at.syrodor.addetail.viewmodel

data class ViewNameValues(
    val title: String,
    val nameValues: List<ViewNameValue>
) : WidgetVM()
