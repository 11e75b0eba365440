/*
 * Two listing layouts, list and grid, whose names are their strings.
 */
package at.syrodor.tracking.pulse.model;

public enum ListingID {

    SearchResult_List, SearchResult_Grid;
}
