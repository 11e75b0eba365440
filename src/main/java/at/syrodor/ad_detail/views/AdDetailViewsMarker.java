/*
 * Memberless class whose instance fills IndicatorSavedState's Companion field.
 */
package at.syrodor.ad_detail.views;

public final class AdDetailViewsMarker {
}
