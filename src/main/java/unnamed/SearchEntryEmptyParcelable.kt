/*
 * Singleton search entry state that parcels itself as one int marker and unparcels to the same
 * instance.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.search_entry.entry.state.SearchEntryState

object SearchEntryEmptyParcelable : SearchEntryState(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The marker is read back in createFromParcel, so the parcel read position matches
            // what was written.
            parcel.writeInt(1)
        }

        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchEntryEmptyParcelable> = object : Parcelable.Creator<SearchEntryEmptyParcelable> {
            override fun createFromParcel(parcel: Parcel): SearchEntryEmptyParcelable {
                // The value read is dropped, and identity survives unparcelling.
                parcel.readInt()
                return SearchEntryEmptyParcelable
            }

            override fun newArray(size: Int): Array<SearchEntryEmptyParcelable?> = arrayOfNulls(size)
        }
    }
