/*
 * Defines three plain constants with no attached data or methods.
 */
package at.syrodor.ad_detail.views.infiniteviewpager;

public enum SizeMode {
    NONE, SQUARE, FOUR_TO_THREE
}
