/*
 * Widget view model wrapping one Braze ImageOnlyCard, which may be null.
 */
package at.syrodor.models.addetail.viewmodel

import com.braze.models.cards.ImageOnlyCard

data class ContentCard(
    val priorityCard: ImageOnlyCard?
) : WidgetVM()
