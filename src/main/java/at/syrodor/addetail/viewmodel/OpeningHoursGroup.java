/*
 * Two kinds of opening hours; isShop tells SHOP apart from GARAGE.
 */
package at.syrodor.addetail.viewmodel;

public enum OpeningHoursGroup {
    SHOP,
    GARAGE;

    public final boolean isShop() {
        return this == SHOP;
    }
}
