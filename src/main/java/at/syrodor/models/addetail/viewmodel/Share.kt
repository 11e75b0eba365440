package at.syrodor.models.addetail.viewmodel

/**
 * All three fields are required and cannot be null.
 */
data class Share(val title: String, val shareText: String, val shareUrl: String) : WidgetVM()
