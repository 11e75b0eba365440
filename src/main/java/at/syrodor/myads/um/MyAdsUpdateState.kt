/*
 * Represents the outcome of updating an ad as a closed set of Parcelable states: an in-progress
 * marker, a result carrying the response, or an error carrying its message. Each writeToParcel is
 * paired with a CREATOR that reads back exactly what it wrote, so the two must change together.
 */
package at.syrodor.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import unnamed.MyAdsPutResponseData

sealed class MyAdsUpdateState : Parcelable {


    object Updating : MyAdsUpdateState() {
        override fun describeContents() = 0

        /**
         * Only a marker of 1 is written. The CREATOR restores this singleton for any nonzero
         * marker and returns null for 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR = object : Parcelable.Creator<Updating> {
            override fun createFromParcel(dest: Parcel) =
                if (dest.readInt() == 0) null else Updating

            override fun newArray(size: Int) = arrayOfNulls<Updating>(size)
        }
    }

    class Updated(val response: MyAdsPutResponseData) : MyAdsUpdateState() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(response, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Updated> {

                // The response was written with writeParcelable, so it is read with this class's
                // loader; the !! throws if the stored value is null.
                override fun createFromParcel(source: Parcel) = Updated(
                    source.readParcelable<MyAdsPutResponseData>(Updated::class.java.classLoader)!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Updated>(size)

            }
        }
    }

    class Error(val errorMessage: ErrorMessage) : MyAdsUpdateState() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeSerializable(errorMessage) }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Error> {

                // The cast expects the ErrorMessage written above and fails on any other
                // Serializable.
                override fun createFromParcel(source: Parcel) =
                    Error(source.readSerializable() as ErrorMessage)

                override fun newArray(size: Int) = arrayOfNulls<Error>(size)

            }
        }
    }

}
