/*
 * Passes the URL unchanged to the tracking service; exceptions from that call reach the caller.
 */
package at.syrodor.data.repositories.tracking

import at.syrodor.network_new.services.TrackingService

internal suspend fun fireTrackingUrl(
    trackingService: TrackingService,
    url: String
) {
    trackingService.fireTrackingUrl(url)
}
