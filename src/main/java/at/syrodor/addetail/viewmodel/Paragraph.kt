/*
 * Widget text with a teaser and full text, where expanded is the only mutable field.
 */
package at.syrodor.addetail.viewmodel

data class Paragraph (
    val title: String?,
    val teaserText: String,
    val teaserLabel: String,
    val fullText: String,
    var expanded: Boolean = false
) : WidgetVM()
