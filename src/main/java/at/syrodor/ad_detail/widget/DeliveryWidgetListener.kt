package at.syrodor.ad_detail.widget

/**
 * Opens the url of a delivery widget's link that the user tapped.
 */
interface DeliveryWidgetListener {
    fun openUrl(url: String)
}
