/*
 * Models the unread-message badge as either hidden (Gone) or a count (Counter), each parcelled
 * through its own creator. Neither writes a tag naming its subclass, so the reader must already
 * know which creator to use.
 */
package at.syrodor.messaging.um

import android.os.Parcel
import android.os.Parcelable

sealed class UnReadMessagesCounterState : Parcelable {
    object Gone : UnReadMessagesCounterState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Gone writes a single 1 as a marker. GoneCreator returns null if it reads 0 instead,
            // and Gone for any other value.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = GoneCreator()

        class GoneCreator : Parcelable.Creator<Gone> {
            override fun createFromParcel(parcel: Parcel): Gone? {
                return if (parcel.readInt() == 0) null else Gone
            }

            override fun newArray(size: Int): Array<Gone?> {
                return arrayOfNulls(size)
            }

        }
    }

    class Counter(val counter: Long) : UnReadMessagesCounterState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the Long is written, and CounterCreator reads it back as the whole state.
            parcel.writeLong(counter)
        }

        companion object {
            @JvmField
            val CREATOR = CounterCreator()
        }

        class CounterCreator : Parcelable.Creator<Counter> {
            override fun createFromParcel(parcel: Parcel): Counter {
                return Counter(parcel.readLong())
            }

            override fun newArray(size: Int): Array<Counter?> {
                return arrayOfNulls(size)
            }
        }

    }
}
