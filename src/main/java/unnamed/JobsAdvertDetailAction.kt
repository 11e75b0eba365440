/*
 * Runs one job-ad detail screen action, chosen by the field index fixed at construction, and
 * returns its result as Any. Indices 0, 3, 4, 5 and 6 return a new use-case model built from the
 * screen's init args. Index 1 opens the internal application and tracks it, and 2 forwards a
 * tooltip acknowledgement. Index 7 shares the ad URL and sends Piano and Pulse share events, and
 * every other index toggles the ad's saved state. Side-effect branches return Unit, and each
 * branch reads the screen's current state at call time.
 */
package unnamed

import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen
import at.syrodor.ad_detail_jobs.openInternalApplication
import at.syrodor.ad_detail_jobs.um.JobsAdDetailResult
import at.syrodor.ad_detail_jobs.um.JobsAdDetailWidgetUseCaseModel
import at.syrodor.ad_detail_jobs.um.UnfollowUseCaseModel
import at.syrodor.models.tracking.pulse.constants.EventType
import at.syrodor.models.tracking.pulse.constants.PulseEventType
import at.syrodor.models.tracking.pulse.constants.ShareContextType
import at.syrodor.models.tracking.pulse.model.event.PulseJobsClassifiedAdEvent
import at.syrodor.network_usecasemodels.favorites.JobsSaveAdUseCaseModel
import at.syrodor.network_usecasemodels.favorites.JobsUnsaveAdUseCaseModel
import at.syrodor.network_usecasemodels.useralert.UserAlertAuthenticationStatusUseCaseModel
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.tracking.pulse.PulseTracker
import java.util.UUID
import com.google.gson.JsonObject as PulseJsonObject

internal class JobsAdvertDetailAction(
    val jobsAdvertDetailScreen: JobsAdvertDetailScreen,
    private val field: Int
) : Function0<Any> {
    /**
     * Dispatch is by plain integer, so an unlisted index such as 8 or -1 falls into the
     * save/unsave toggle.
     */
    override fun invoke(): Any = when (field) {
        0 -> JobsAdDetailWidgetUseCaseModel(jobsAdvertDetailScreen.initArgs)
        1 -> {
            val adDetailEntity = jobsAdvertDetailScreen.adDetailEntity
            // The entity is read once and may be null; the application is opened before the
            // tracking call.
            jobsAdvertDetailScreen.openInternalApplication(adDetailEntity)
            jobsAdvertDetailScreen.presenter.trackApplyNow(
                adDetailEntity?.taggingData,
                adDetailEntity?.dmpParameters,
                adDetailEntity?.shareUrl
            )
            Unit
        }

        2 -> {
            val tooltipView = jobsAdvertDetailScreen.tooltipView
            val toolTipAcknowledgedListener2 = tooltipView.toolTipAcknowledgedListener
            // With no listener set, the acknowledgement is dropped and the branch still returns
            // Unit.
            if (toolTipAcknowledgedListener2 != null) {
                val tag = tooltipView.getTag(R.id.jobsAdDetailMobilephoneTooltip)
                toolTipAcknowledgedListener2.onToolTipAcknowledged(tag as String?)
            }
            Unit
        }

        3 -> UserAlertAuthenticationStatusUseCaseModel(jobsAdvertDetailScreen.initArgs)
        4 -> UnfollowUseCaseModel(jobsAdvertDetailScreen.initArgs)
        5 -> JobsSaveAdUseCaseModel(jobsAdvertDetailScreen.initArgs)
        6 -> JobsUnsaveAdUseCaseModel(jobsAdvertDetailScreen.initArgs)
        7 -> {
            val adDetailEntity2 = jobsAdvertDetailScreen.adDetailEntity
            // With no entity or no share URL, neither the share nor any tracking happens.
            val shareableItemUrl = if (adDetailEntity2 != null) adDetailEntity2.shareUrl else null
            if (shareableItemUrl != null) {
                ShareHelper.shareText(jobsAdvertDetailScreen.hostCallbacks, shareableItemUrl, "")
                val presenter = jobsAdvertDetailScreen.presenter
                val adDetailEntity3 = jobsAdvertDetailScreen.adDetailEntity
                // The entity is read again for the vertical ID and pulse data instead of reusing
                // the one checked above.
                val valueOf: Int? = adDetailEntity3?.verticalId
                val adDetailEntity4 = jobsAdvertDetailScreen.adDetailEntity
                val pulseData = adDetailEntity4?.taggingData?.pulseData
                val pianoTracker = presenter.pianoTracker
                // Piano tracking runs only with a vertical ID; the Pulse event below does not
                // depend on it.
                valueOf?.let {
                    PianoTrackingProperties.buildShareProperties(
                        it,
                        "System"
                    ).let { (pianoTracker as WhPianoImpl).trackClick(it) }
                }
                val pulseTracker = presenter.pulseTracker
                val shareContextType = ShareContextType.SHARE_DEFAULT
                val shareAdObject = PulseTracker.toJobsClassifiedAdJson(pulseData, shareableItemUrl)
                // The Pulse event is sent only if a classified-ad object could be built from the
                // pulse data and URL.
                if (shareAdObject != null) {
                    val jsonObject = PulseJsonObject()
                    val jsonObject2 = PulseJsonObject()
                    // The element ID joins the classified-ad event ID, ':element:' and the share
                    // label; without that event the ID part becomes the text null.
                    jsonObject2.addProperty(
                        "@id",
                        (pulseData?.getEvent(PulseEventType.CLASSIFIEDAD) as PulseJobsClassifiedAdEvent?)?.id + ":element:" + shareContextType.label
                    )
                    jsonObject2.addProperty("@type", EventType.UI_ELEMENT.toString())
                    jsonObject2.addProperty("name", shareContextType.toPulseEventElementName())
                    jsonObject.add("element", jsonObject2)
                    jsonObject.add("object", shareAdObject)
                    // A fresh random UUID on each send keeps repeated shares as separate events.
                    jsonObject.addProperty("@id", UUID.randomUUID().toString())
                    jsonObject.addProperty("@type", EventType.SHARE.toString())
                    pulseTracker.send(jsonObject)
                }
            }
            Unit
        }

        else -> {
            // The toggle acts only on a loaded result; in any other state this branch does
            // nothing.
            if (jobsAdvertDetailScreen.adDetailState3 is JobsAdDetailResult.LoadedResult) {
                val adDetailEntity5 = jobsAdvertDetailScreen.adDetailEntity
                // A null entity or a non-true flag counts as not saved, so the save path runs,
                // possibly with a null ID and URL.
                if (adDetailEntity5?.isCurrentlyFavorited == true) {
                    val adDetailEntity6 = jobsAdvertDetailScreen.adDetailEntity
                    jobsAdvertDetailScreen.jobsUnsaveAdUseCaseModel.unsaveAd(
                        adDetailEntity6?.adId,
                        adDetailEntity6?.unsaveUrl
                    )
                } else {
                    val adDetailEntity7 = jobsAdvertDetailScreen.adDetailEntity
                    jobsAdvertDetailScreen.jobsSaveAdUseCaseModel.saveAd(
                        adDetailEntity7?.adId,
                        adDetailEntity7?.saveUrl
                    )
                }
            }
            Unit
        }
    }
}
