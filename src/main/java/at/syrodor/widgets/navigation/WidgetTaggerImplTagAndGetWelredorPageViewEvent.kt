/*
 * Sends a page view to welredorTrackerEvents.trackPageViewEvent and returns that call's result.
 * The event's properties go through JsonParseFunction and DmpParameters.create first.
 */
package at.syrodor.widgets.navigation

import at.syrodor.models.search.entities.DmpParameters
import unnamed.JsonParseFunction
import unnamed.WelredorPageViewEventModel
import unnamed.WelredorPageViewTracker

suspend fun WidgetTaggerImpl.WidgetTaggerImplTagAndGetWelredorPageViewEvent(pageViewEvent: WelredorPageViewEventModel): WelredorPageViewTracker {
    // The title, url and shouldEnrichWithClientData flag come straight from the event model,
    // unchanged.
    return welredorTrackerEvents.trackPageViewEvent(
        trackingHelper,
        DmpParameters.create(JsonParseFunction(pageViewEvent.properties, 1)),
        welredorTracker,
        pageViewEvent.shouldEnrichWithClientData,
        pageViewEvent.title,
        pageViewEvent.url
    )
}
