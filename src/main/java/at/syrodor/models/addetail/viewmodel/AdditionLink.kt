/*
 * Widget view model holding a title and its list of links.
 */
package at.syrodor.models.addetail.viewmodel

data class AdditionLink(
        val title: String,
        val links: List<UriAndDescription>
) : WidgetVM()
