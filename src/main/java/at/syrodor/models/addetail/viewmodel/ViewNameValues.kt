/*
 * Groups titled name and value pairs into a widget view model.
 */
package at.syrodor.models.addetail.viewmodel

data class ViewNameValues(
        val title: String,
        val nameValues: List<ViewNameValue>
) : WidgetVM()
