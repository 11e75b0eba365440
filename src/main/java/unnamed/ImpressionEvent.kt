/*
 * Analytics event that pairs a card with the Braze action recorded for it.
 */
package unnamed

import com.braze.events.AnalyticsAction

data class ImpressionEvent(
    val card: CardModel,
    val action: AnalyticsAction,
) : AnalyticsEvent()
