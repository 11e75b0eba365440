/*
 * Parcelable event with no data whose type is always UNKNOWN; its parcel holds one int marker.
 */
package at.syrodor.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.tracking.pulse.constants.PulseEventType
import at.syrodor.tracking.pulse.model.PulseEvent

/**
 * Pulse unknown event.
 */
class UnknownEvent : PulseEvent {
    override val type: PulseEventType = PulseEventType.UNKNOWN

    internal companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnknownEvent> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 1 so that createFromParcel, which returns null on a 0, rebuilds an instance.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    private class Creator : Parcelable.Creator<UnknownEvent> {

        override fun createFromParcel(parcel: Parcel): UnknownEvent? {
            return if (parcel.readInt() != 0) {
                UnknownEvent()
            } else null
        }

        override fun newArray(size: Int): Array<UnknownEvent?> {
            return arrayOfNulls(size)
        }
    }
}
