/*
 * Lists the states of the Aza advert flow as a sealed hierarchy that can be parcelled. Loading
 * carries a flag for whether progress should be shown, LoadUpsellings and LoadAza each carry an
 * AzaDataWrapper, and Error carries an ErrorMessage. Each subclass writes exactly one value and
 * its CREATOR reads that same value back. LoadUpsellings and LoadAza write identical payloads, so
 * only the subclass being restored tells the two apart.
 */
package at.syrodor.my.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.networkusecases.myad.AzaDataWrapper

sealed class MyAdsAzaAdvertState : Parcelable {

    class Loading(val showProgress: Boolean) : MyAdsAzaAdvertState() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Loading> {
                // Any nonzero int restores true. writeToParcel writes 1 for true and 0 for false,
                // so the flag survives the round trip unchanged.
                override fun createFromParcel(parcel: Parcel) = Loading(parcel.readInt() != 0)
                override fun newArray(size: Int) = arrayOfNulls<Loading>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (showProgress) 1 else 0)
        }
    }

    class LoadUpsellings(val azaDataWrapper: AzaDataWrapper) : MyAdsAzaAdvertState() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LoadUpsellings> {
                // The cast expects the AzaDataWrapper written by writeToParcel; a parcel holding a
                // different serialized type fails here.
                override fun createFromParcel(parcel: Parcel) = LoadUpsellings(parcel.readSerializable() as AzaDataWrapper)
                override fun newArray(size: Int) = arrayOfNulls<LoadUpsellings>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes exactly the same data as LoadAza, so the state's kind is not stored in the
            // payload.
            dest.writeSerializable(azaDataWrapper)
        }
    }

    class LoadAza(val azaDataWrapper: AzaDataWrapper) : MyAdsAzaAdvertState() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LoadAza> {
                override fun createFromParcel(parcel: Parcel) = LoadAza(parcel.readSerializable() as AzaDataWrapper)
                override fun newArray(size: Int) = arrayOfNulls<LoadAza>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(azaDataWrapper)
        }

    }

    class Error(val errorMessage: ErrorMessage) : MyAdsAzaAdvertState() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Error> {
                // Reads back the ErrorMessage serialized by writeToParcel, as the first value in
                // the parcel.
                override fun createFromParcel(parcel: Parcel) = Error(parcel.readSerializable() as ErrorMessage)
                override fun newArray(size: Int) = arrayOfNulls<Error>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }
    }

}
