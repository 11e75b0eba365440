package at.syrodor.tracking.welredor

import at.syrodor.models.search.entities.DmpParameters
import com.welredor.android.EventProperties

/**
 * An event for the audience service (DMP), carrying its DMP parameters; [WhWelredorImpl.sendDmpEvent]
 * sends it only while it has parameters.
 */
abstract class DmpTrackingEvent {
    abstract val dmpParameters: DmpParameters?

    /** Hands the event to the audience SDK of [welredor]. */
    abstract fun sendPageView(welredor: WhWelredorImpl)

    companion object {
        /** The DMP parameters as the audience SDK's event properties (none without a parameter map). */
        @JvmStatic
        fun toEventProperties(dmpParameters: DmpParameters): EventProperties? =
            dmpParameters.parameters?.let { EventProperties(it) }
    }
}
