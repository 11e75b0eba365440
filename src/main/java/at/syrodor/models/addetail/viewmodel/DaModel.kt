/*
 * Immutable display data for one WidgetVM widget: title, subText, buttonUrl and layoutType are
 * always set, while logo, button text, price, colours and dsaInformation may be null.
 */
package at.syrodor.models.addetail.viewmodel

data class DaModel(
    val title: String,
    val subText: String,
    val logoText: String?,
    val logoUrl: String?,
    val buttonText: String?,
    val buttonUrl: String,
    val price: String?,
    val layoutType: Int,
    val organisationName: String?,
    val headline2Color: String?,
    val buttonBackgroundColor: String?,
    val buttonTextColor: String?,
    val buttonOutlineColor: String?,
    val dsaInformation: DsaInformation?
): WidgetVM()
