/*
 * Exposes a page type for whatever implements it.
 */
package at.syrodor.models.advertising

interface PageTypeProvider {
    val pageType: MatcherPageType
}
