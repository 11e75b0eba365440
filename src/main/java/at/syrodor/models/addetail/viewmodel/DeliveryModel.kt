/*
 * Delivery widget data as a WidgetVM; only iconUrl may be null.
 */
package at.syrodor.models.addetail.viewmodel

data class DeliveryModel(
    val title: String,
    val iconUrl: String?,
    val text: String,
    val textViewLinks: List<TextViewLink>
) : WidgetVM()
