package at.syrodor.widgets.navigation

import at.syrodor.models.search.entities.DmpParameters
import org.json.JSONArray
import org.json.JSONObject
import unnamed.JsonParseFunction
import unnamed.VisibilityTrackingData

suspend fun WidgetTaggerImpl.WidgetTaggerImplTagVisibilityQuartileChanged(visibilityProperties: JSONObject, above: List<Int>, visibilityTrackingData: VisibilityTrackingData) {
    // Re-parsing from the string builds a new JSONObject, so the puts leave the caller's object
    // unchanged. An existing "above" key is replaced, and the timestamp is in milliseconds.
    val data = visibilityProperties.toString().let(::JSONObject)
        .put("above", JSONArray(above))
        .put("eventTimestamp", System.currentTimeMillis())
    // The enriched copy goes out as a Welredor user action, with consent and page URI taken from
    // visibilityTrackingData.
    welredorTrackerEvents.trackUserActionEvent(
        trackingHelper,
        DmpParameters.create(JsonParseFunction(data, 1)),
        visibilityTrackingData.consentEnabled,
        visibilityTrackingData.pageUri
    )
}
