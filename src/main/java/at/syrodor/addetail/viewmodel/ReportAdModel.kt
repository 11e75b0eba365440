/*
 * Widget model pairing a title with the URL used for reporting the ad.
 */
package at.syrodor.addetail.viewmodel

data class ReportAdModel(
    val title: String,
    val reportReasonUrl: String
) : WidgetVM()
