/*
 * Represents a pulse event of type UNKNOWN that carries no data of its own but can still be
 * written to and rebuilt from a Parcel.
 */
package at.syrodor.models.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tracking.pulse.constants.PulseEventType
import at.syrodor.models.tracking.pulse.model.PulseEvent

class UnknownEvent : PulseEvent {
    override val type = PulseEventType.UNKNOWN
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This int 1 is the only value written, and it holds no state.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<UnknownEvent> {
        override fun createFromParcel(parcel: Parcel): UnknownEvent {
            // Reads the one int from writeToParcel and discards it, so the parcel position stays
            // aligned.
            parcel.readInt()
            return UnknownEvent()
        }

        override fun newArray(size: Int): Array<UnknownEvent?> {
            return arrayOfNulls(size)
        }
    }
}
