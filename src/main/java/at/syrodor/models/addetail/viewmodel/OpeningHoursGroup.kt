/*
 * Two opening-hours categories; isShop is true only for SHOP.
 */
package at.syrodor.models.addetail.viewmodel

enum class OpeningHoursGroup {
    SHOP,
    GARAGE;

    val isShop: Boolean
        get() = this == SHOP
}
