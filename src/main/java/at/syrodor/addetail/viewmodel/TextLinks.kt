/*
 * Widget state that wraps an ordered list of text links.
 */
package at.syrodor.addetail.viewmodel

data class TextLinks(
    val textViewLinks: List<TextViewLink>
) : WidgetVM()
