/*
 * Holds an optional list of pulse events and lets callers fetch one by event type. It writes
 * itself to a Parcel as a 1/0 presence flag, then the list size, then each event as a Parcelable,
 * and PulseDataCreator reads these back in the same order.
 */
package at.syrodor.tracking.pulse.model

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.tracking.pulse.constants.PulseEventType

import java.io.Serializable

class PulseData(val pulseEvents: List<PulseEvent>?) : Serializable, Parcelable {

    /**
     * Takes the first event whose type matches, and the caller chooses T. The result is null if
     * the list is null or no event matches.
     */
    fun <T> getEvent(type: PulseEventType): T? {
        return pulseEvents?.firstOrNull { it.type == type } as T?
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pulseEvents?.let {
            parcel.writeInt(1)
            parcel.writeInt(pulseEvents.size)
            pulseEvents.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PulseData> = PulseDataCreator()
    }

    class PulseDataCreator : Parcelable.Creator<PulseData> {
        override fun createFromParcel(`in`: Parcel): PulseData {
            return PulseData(
                    if (`in`.readInt() != 0) {
                        val size = `in`.readInt()
                        val eventList = ArrayList<PulseEvent>(size)

                        // Runs size times, so a size of 0 gives an empty list rather than null.
                        for (i in size downTo 1) {
                            eventList.add(
                                    `in`.readParcelable<PulseEvent>(PulseData::class.java.classLoader) as PulseEvent
                            )
                        }

                        eventList
                    } else {
                        null
                    }
            )
        }

        override fun newArray(size: Int): Array<PulseData?> {
            return arrayOfNulls(size)
        }

    }
}
