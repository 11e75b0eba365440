/*
 * Widget data with a heading, optional icon URL, body text and its links.
 */
package at.syrodor.addetail.viewmodel

data class DeliveryModel(val title: String,
                         val iconUrl: String?,
                         val text: String,
                         val textViewLinks: List<TextViewLink>) : WidgetVM()
