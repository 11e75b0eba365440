/*
 * Event recording a banner click, an optional button id and its analytics action.
 */
package unnamed

import com.braze.events.AnalyticsAction

data class BannerClickEvent(
    val banner: j31,
    val buttonId: String?,
    val action: AnalyticsAction ) : TransitionBase() {
    override fun toString(): String = "ClickEvent(banner=$banner, buttonId=$buttonId, action=$action)"
}
