package at.syrodor.models.addetail.viewmodel

/**
 * VM for web views ad detail page.
 */
class JobsAdvertInfoWebViewViewModel(val advertUrl: String?) : WidgetVM()
