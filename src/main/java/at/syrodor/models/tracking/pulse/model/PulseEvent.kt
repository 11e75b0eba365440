/*
 * Common base for tracking events: Serializable and Parcelable, with a nullable type that
 * PulseData.getEvent compares against.
 */
package at.syrodor.models.tracking.pulse.model

import android.os.Parcelable
import at.syrodor.models.tracking.pulse.constants.PulseEventType
import java.io.Serializable

interface PulseEvent : Serializable, Parcelable {
    val type: PulseEventType?
}
