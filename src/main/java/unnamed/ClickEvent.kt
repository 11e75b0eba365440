/*
 * Analytics event pairing a clicked card with its analytics action.
 */
package unnamed

import com.braze.events.AnalyticsAction

data class ClickEvent(val card: CardModel, val action: AnalyticsAction) : AnalyticsEventBase()
