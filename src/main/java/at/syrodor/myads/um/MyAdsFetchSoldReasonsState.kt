/*
 * Represents the outcome of loading sold reasons as a closed set of states: a loading marker, a
 * result carrying the response, or an error carrying its message. Each state can be written to a
 * Parcel and rebuilt from one. Each writeToParcel is paired with a CREATOR that must read back
 * exactly what it wrote, in the same format.
 */
package at.syrodor.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import unnamed.SoldReasonsResultData

sealed class MyAdsFetchSoldReasonsState : Parcelable {


    object Fetching : MyAdsFetchSoldReasonsState() {
        override fun describeContents() = 0

        /**
         * Writes only a marker of 1. The CREATOR maps any nonzero marker back to this same
         * singleton, so identity checks still hold after a round trip.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR = object : Parcelable.Creator<Fetching> {
            override fun createFromParcel(dest: Parcel) =
                if (dest.readInt() == 0) null else Fetching

            override fun newArray(size: Int) = arrayOfNulls<Fetching>(size)
        }
    }

    class Fetched(val response: SoldReasonsResultData) : MyAdsFetchSoldReasonsState() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(response, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Fetched> {

                // The response is stored with writeParcelable, so it is read with the class's
                // loader; the !! throws if a null was stored.
                override fun createFromParcel(source: Parcel) = Fetched(
                    source.readParcelable<SoldReasonsResultData>(Fetched::class.java.classLoader)!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Fetched>(size)

            }
        }
    }

    class Error(val errorMessage: ErrorMessage) : MyAdsFetchSoldReasonsState() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(errorMessage)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Error> {

                // The cast expects the Serializable written by writeToParcel and fails on anything
                // else.
                override fun createFromParcel(source: Parcel) =
                    Error(source.readSerializable() as ErrorMessage)

                override fun newArray(size: Int) = arrayOfNulls<Error>(size)

            }
        }
    }

}
