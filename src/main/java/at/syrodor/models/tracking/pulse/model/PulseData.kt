/*
 * Wraps an optional list of tracking events, lets callers fetch the first event of a given type,
 * and writes the list to a Parcel as a flag, a size and each event with its class.
 */
package at.syrodor.models.tracking.pulse.model

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tracking.pulse.constants.PulseEventType
import java.io.Serializable
import unnamed.readParcelableInto
import unnamed.writeSizedIterator

class PulseData(private val pulseEvents: List<PulseEvent>?) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    @Suppress("UNCHECKED_CAST")
    fun <T> getEvent(type: PulseEventType): T? = pulseEvents?.firstOrNull {
        it.type == type
    } as T?

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (pulseEvents == null) {
            // 0 marks a missing list
            dest.writeInt(0)
            return
        }
        // The reader expects a nonzero flag and then the element count before the elements.
        val iterator = writeSizedIterator(dest, 1, pulseEvents)
        while (iterator.hasNext()) {
            // Every PulseEvent is Parcelable, so the cast always succeeds; writeParcelable also
            // stores the class name needed to recreate each event.
            dest.writeParcelable(iterator.next() as Parcelable, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<PulseData> {
            override fun createFromParcel(source: Parcel): PulseData {
                val list: ArrayList<PulseEvent>?
                if (source.readInt() == 0) {
                    list = null
                } else {
                    val size = source.readInt()
                    list = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        // The loop relies on readParcelableInto returning the next index to fill,
                        // and ends when that index reaches size.
                        i = readParcelableInto(PulseData::class.java, source, list, i, 1)
                    }
                }
                return PulseData(list)
            }

            override fun newArray(size: Int): Array<PulseData?> = arrayOfNulls(size)
        }
    }
}
