/*
 * Defines advertisement events that are WidgetActions: an ad loaded with its id, parameters and
 * unit id, a logger item clicked, or a container ready.
 */
package at.syrodor.widgets.ui.renderer

import at.syrodor.models.debug.LoggerItem
import at.syrodor.models.search.entities.AdvertisingParameters
import unnamed.WidgetAction

interface AdvertisementInteraction : WidgetAction {
    class AdvertisementLoaded(
        val adId: Long?,
        val advertisingParameters: AdvertisingParameters?,
        val adUnitId: String?,
    ) : AdvertisementInteraction

    class AdvertisementLoggerClicked(
        val loggerItem: LoggerItem?
    ) : AdvertisementInteraction

    /**
     * Unlike the other events, its single field is non-null.
     */
    class AdvertisementContainerReady(
        val containerId: String,
    ) : AdvertisementInteraction
}
