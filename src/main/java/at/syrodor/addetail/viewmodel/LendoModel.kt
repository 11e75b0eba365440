/*
 * Widget data for a block with an optional logo, button text and price, and a required button URL
 * and layout type.
 */
package at.syrodor.addetail.viewmodel

import at.syrodor.models.addetail.viewmodel.WidgetVM

data class LendoModel (
    val title: String,
    val subText: String,
    val logoText: String?,
    val logoUrl: String?,
    val buttonText: String?,
    val buttonUrl: String,
    val price: String?,
    val layoutType: String
) : WidgetVM()
