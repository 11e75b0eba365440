/*
 * Meta tag constants for search category and primary text search.
 */
package at.syrodor.models.search

class MetaTags
{
    companion object
    {
        const val CATEGORY = "SEARCH_INTRO"
        const val PRIMARY_TEXT_SEARCH = "RESULTLIST_QUICK_NAVIGATOR"
    }
}
