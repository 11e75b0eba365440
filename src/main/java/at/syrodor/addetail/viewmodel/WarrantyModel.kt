/*
 * Warranty widget state with teaser and full text, where the mutable expanded flag starts false.
 */
package at.syrodor.addetail.viewmodel

data class WarrantyModel(
        val title: String,
        val fullDescription: String,
        val descriptionTeaser: String,
        var expanded: Boolean = false
) : WidgetVM()
