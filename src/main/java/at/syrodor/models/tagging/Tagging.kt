/*
 * Holds one shared TaggingPage named Browse, which every getBrowsePage call returns.
 */
package at.syrodor.models.tagging

object Tagging {
    private val PAGE_BROWSE = TaggingPage("Browse")

    @JvmStatic
    fun getBrowsePage(): TaggingPage = PAGE_BROWSE
}
