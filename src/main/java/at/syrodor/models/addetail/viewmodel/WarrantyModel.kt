/*
 * A warranty widget with full and teaser text and a mutable expanded flag.
 */
package at.syrodor.models.addetail.viewmodel

data class WarrantyModel(
        val title: String,
        val fullDescription: String,
        val descriptionTeaser: String,
        var expanded: Boolean = false
) : WidgetVM()
