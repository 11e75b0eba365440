package at.syrodor.models.addetail.viewmodel

import unnamed.PriorityCard

/**
 * A null priorityCard is allowed, so consumers must handle a card-less widget.
 */
data class ContentCard(
    val priorityCard: PriorityCard?
) : WidgetVM()
