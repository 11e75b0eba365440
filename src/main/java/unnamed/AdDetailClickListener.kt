/*
 * Handles a tap on one of two ad-detail entries, chosen by the index given at construction. Index
 * 0 opens the holder's label in a web view through the detail screen's activity, then records a
 * "360Tour" click and sends an engagement event. Any other index opens the gallery at the position
 * parsed from ribbonId and records a "Floorplan" click. Both paths cast a listener stored on the
 * holder to AdvertDetailScreen to reach its activity and trackingHelper, and do nothing when label
 * or ribbonId is null.
 */
package unnamed

import android.view.View
import com.google.gson.JsonObject
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.models.common.findContextLink
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.models.tracking.pulse.buildSdrn
import at.syrodor.models.tracking.pulse.constants.EventType
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.models.tracking.pulse.constants.ObjectType
import at.syrodor.models.tracking.pulse.putIdAttribute
import at.syrodor.webview.WebViewLauncher
import java.util.UUID

public class AdDetailClickListener(private val holder: NameValuesDelegate, private val index: Int) : View.OnClickListener {
  public override fun onClick(view: android.view.View) {
    when (index) {
      0 -> {
        holder.label?.let {
          // The cast throws if the stored listener is not an AdvertDetailScreen.
          val host = holder.virtualViewClickListener as AdvertDetailScreen

          WebViewLauncher.openWithDefaults(
            host.activity,
            it,
            "",
            48
          )

          with(host.trackingHelper) {
            // The click is tracked only when the ad has a verticalId; this inner it shadows the
            // label.
            host.adDetailWidgets?.verticalId?.let {
              pianoTracker.trackClick(
                listOf(*
                  arrayOf(
                    WhPianoProperty("click", "360Tour"),
                    WhPianoProperty("click_chapter1", "AdDetail"),
                    WhPianoProperty("site_level2", when (it.toInt()) {
                        // toInt throws on non-numeric text; for example, verticalId "2" maps to
                        // "Immobilien", and "7" maps to "Marktplatz".
                        1 -> "Job&Karriere"
                        2 -> "Immobilien"
                        3 -> "Auto&Motor"
                        else -> "Marktplatz"
                      }
                    )
                  )
                )
              )
            }

            val adTags = host.adDetailWidgets?.taggingData?.pulseData
            // Falls back to empty text when the share link or context links are missing.
            val linkToAd = findContextLink("iadShareLink", host.adDetailWidgets?.contextLinks)?.uri.orEmpty()
            val adId = host.adDetailWidgets?.adId.orEmpty()

            // The engagement event is sent only when buildClassifiedAdJson returns a target
            // object.
            pulseTracker.buildClassifiedAdJson(adTags, linkToAd)?.also { targetObject ->
              pulseTracker.send(
                JsonObject().apply {
                  addProperty(
                    "schema",
                    "https://schema.fenlelia.com/events/willhabenat/search/frontend/ad-engagement-event.json/5.json"
                  )
                  // The same schema goes under both "schema" and "$schema"; the backslash stops
                  // Kotlin from reading $schema as a template.
                  addProperty(
                    "\$schema",
                    "https://schema.fenlelia.com/events/willhabenat/search/frontend/ad-engagement-event.json/5.json"
                  )
                  // Each event gets a new random id.
                  addProperty("@id", UUID.randomUUID().toString())
                  addProperty("@type", EventType.ENGAGEMENT.type)
                  add("object", JsonObject().apply {
                    // Appends the constant itself in string form, while elementType below uses its
                    // type property.
                    addProperty("@id", buildSdrn("classified", adId) + ":element:" + ObjectType.VIRTUAL_TOUR_LINK_CLICKED)
                    addProperty("@type", ObjectType.UI_ELEMENT.type)
                    addProperty("elementType", ObjectType.VIRTUAL_TOUR_LINK_CLICKED.type)
                  })
                  add("page", JsonObject().apply {
                    putIdAttribute("page", GenericPageType.AD_DETAIL.toString())
                    addProperty("@type", ObjectType.PAGE.type)
                  })
                  add("target", targetObject)
                  addProperty("name", "Virtual Tour Link Clicked")
                })
            }
          }
        }
      }
      else -> {
        holder.ribbonId?.let {
          val host = holder.floorPlanClickListener as AdvertDetailScreen
          // ribbonId must parse as an Int, or toInt throws before the gallery opens.
          host.openGallery(it.toInt())
          with(host.trackingHelper) {
            host.adDetailWidgets?.verticalId?.let {
              // Uses the same vertical-to-site_level2 mapping as the virtual-tour branch.
              pianoTracker.trackClick(
                listOf(*
                  arrayOf(
                    WhPianoProperty("click", "Floorplan"),
                    WhPianoProperty("click_chapter1", "AdDetail"),
                    WhPianoProperty("site_level2", when (it.toInt()) {
                        1 -> "Job&Karriere"
                        2 -> "Immobilien"
                        3 -> "Auto&Motor"
                        else -> "Marktplatz"
                      }
                    )
                  )
                )
              )
            }
          }
        }
      }
    }
  }
}
