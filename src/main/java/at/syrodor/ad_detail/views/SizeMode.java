/*
 * Lists two size modes as constants: SQUARE and FOUR_TO_THREE.
 */
package at.syrodor.ad_detail.views;

public enum SizeMode
{
    SQUARE,
    FOUR_TO_THREE;
}
