/*
 * Widget model carrying a title plus the text and URL to share.
 */
package at.syrodor.addetail.viewmodel

data class Share(
    val title: String,
    val shareText: String,
    val shareUrl: String
) : WidgetVM()
