/*
 * Carries a phone contact's event type, id and name, each nullable, across Android Parcels.
 * writeToParcel and the private Parcel constructor, reached through CREATOR, must agree on one
 * layout: a 0/1 presence flag then the enum name for type, a flag then the long for id, then the
 * name string.
 */
package at.syrodor.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.tracking.pulse.constants.PulseEventType
import at.syrodor.tracking.pulse.model.PulseEvent

/**
 * Pulse phone contact event.
 */
class PulsePhoneContactEvent(override val type: PulseEventType?, val id: Long?, val name: String?) :
    PulseEvent {

    /**
     * Reads in exactly the order writeToParcel writes; a 0 flag gives null and no value is read
     * after it.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) PulseEventType.valueOf(parcel.readString()) else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()
    )

    internal companion object {
        // @JvmField makes CREATOR a static field, which is where the Android Parcelable mechanism
        // looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<PulsePhoneContactEvent> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
    }

    private class Creator : Parcelable.Creator<PulsePhoneContactEvent> {

        override fun createFromParcel(parcel: Parcel): PulsePhoneContactEvent {
            return PulsePhoneContactEvent(parcel)
        }

        override fun newArray(size: Int): Array<PulsePhoneContactEvent?> {
            return arrayOfNulls(size)
        }
    }
}
