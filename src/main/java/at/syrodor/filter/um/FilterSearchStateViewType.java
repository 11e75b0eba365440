/*
 * Two presentation types, DIALOG and VIEW, that carry no data.
 */
package at.syrodor.filter.um;

public enum FilterSearchStateViewType {
    DIALOG,
    VIEW
}
