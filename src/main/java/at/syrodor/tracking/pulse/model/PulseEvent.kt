/*
 * A Pulse tracking event that can travel in a Parcel or be serialized, exposing its optional event
 * type.
 */
package at.syrodor.tracking.pulse.model

import android.os.Parcelable
import at.syrodor.tracking.pulse.constants.PulseEventType
import java.io.Serializable

interface PulseEvent : Serializable, Parcelable {
    val type: PulseEventType?
}
