/*
 * Two listing identifiers that tell search results shown as a list apart from results shown as a
 * grid.
 */
package at.syrodor.models.tracking.pulse.constants;

public enum ListingID
{
    SearchResult_List, SearchResult_Grid;

    ListingID()
    {
    }
}
