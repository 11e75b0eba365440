package at.syrodor.tracking.pulse.constants;

/**
 * Special placement with multiple objects EG grid/list
 */
public enum ListingID {
    /**
     * Mixed-case names, so name() gives "SearchResult_List" directly.
     */
    SearchResult_List,
    SearchResult_Grid
}
