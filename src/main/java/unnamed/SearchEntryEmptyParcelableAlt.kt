/*
 * Singleton search entry page model that writes one int to a parcel and always unparcels to
 * itself.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.search_entry.entry.state.SearchEntryPageModel

object SearchEntryEmptyParcelableAlt : SearchEntryPageModel(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The constant 1 carries no data, and createFromParcel consumes it so reads match the
            // written length.
            parcel.writeInt(1)
        }

        /**
         * Without JvmField, CREATOR would sit behind a getter, and Android could not find the
         * static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchEntryEmptyParcelableAlt> = object : Parcelable.Creator<SearchEntryEmptyParcelableAlt> {
            override fun createFromParcel(parcel: Parcel): SearchEntryEmptyParcelableAlt {
                parcel.readInt()
                // Returns the existing singleton rather than a new instance.
                return SearchEntryEmptyParcelableAlt
            }

            // Gives arrays of the requested size filled with nulls, as the Creator contract
            // expects.
            override fun newArray(size: Int): Array<SearchEntryEmptyParcelableAlt?> = arrayOfNulls(size)
        }
    }
