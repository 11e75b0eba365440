/*
 * Wraps a non-null TextViewLink list as a WidgetVM, compared by value.
 */
package at.syrodor.models.addetail.viewmodel

data class TextLinks(val textViewLinks: List<TextViewLink>): WidgetVM() {
}
