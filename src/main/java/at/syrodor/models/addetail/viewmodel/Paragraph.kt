/*
 * Text widget model with a teaser and a full text, optional font styling, and a mutable expanded
 * flag.
 */
package at.syrodor.models.addetail.viewmodel

data class Paragraph(
    val title: String?,
    val teaserText: String,
    val teaserLabel: String,
    val fullText: String,
    val fontColor: String?,
    val fontColorDarkMode: String?,
    val fontSize: Int?,
    var expanded: Boolean = false
) : WidgetVM()
