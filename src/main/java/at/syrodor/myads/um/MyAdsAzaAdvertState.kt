/*
 * Models four states, each Parcelable. LoadUpsellings and LoadAza both wrap an AzaDataWrapper,
 * Loading carries a progress flag, and Error carries an ErrorMessage. Each subclass writes only
 * its payload, with no tag naming the subclass. Reading back relies on the same subclass's static
 * CREATOR, which is exposed through @JvmField on a companion object. LoadUpsellings and LoadAza
 * write identical bytes, so only the subclass type tells them apart, and a parcel read with the
 * wrong creator still succeeds.
 */
package at.syrodor.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.myad.AzaDataWrapper

sealed class MyAdsAzaAdvertState : Parcelable {

    class LoadUpsellings(val azaDataWrapper: AzaDataWrapper) : MyAdsAzaAdvertState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(azaDataWrapper)
        }

        class MyAdsAzaAdvertStateLoadUpsellingsCreator : Parcelable.Creator<LoadUpsellings> {
            /**
             * The read value is cast and not checked, so a missing value or one that is not an
             * AzaDataWrapper throws here.
             */
            override fun createFromParcel(parcel: Parcel): LoadUpsellings =
                LoadUpsellings(parcel.readSerializable() as AzaDataWrapper)

            override fun newArray(size: Int): Array<LoadUpsellings?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LoadUpsellings> = MyAdsAzaAdvertStateLoadUpsellingsCreator()
        }
    }

    class LoadAza(val azaDataWrapper: AzaDataWrapper) : MyAdsAzaAdvertState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(azaDataWrapper)
        }

        class MyAdsAzaAdvertStateLoadAzaCreator : Parcelable.Creator<LoadAza> {
            override fun createFromParcel(parcel: Parcel): LoadAza =
                LoadAza(parcel.readSerializable() as AzaDataWrapper)

            override fun newArray(size: Int): Array<LoadAza?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LoadAza> = MyAdsAzaAdvertStateLoadAzaCreator()
        }
    }

    /**
     * Unlike the Loading objects of the other state types, this is a class holding a value, so
     * each instance is written and restored with its own flag.
     */
    class Loading(val showProgress: Boolean) : MyAdsAzaAdvertState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Boolean is stored as an int, with true as 1 and false as 0. On reading, any
            // nonzero int becomes true.
            parcel.writeInt(if (showProgress) 1 else 0)
        }

        class MyAdsAzaAdvertStateLoadingCreator : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading =
                Loading(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loading> = MyAdsAzaAdvertStateLoadingCreator()
        }
    }

    class Error(val errorMessage: ErrorMessage) : MyAdsAzaAdvertState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        class MyAdsAzaAdvertStateErrorCreator : Parcelable.Creator<Error> {
            /**
             * Throws if the serialized value is null or not an ErrorMessage, because the cast is
             * unchecked.
             */
            override fun createFromParcel(parcel: Parcel): Error =
                Error(parcel.readSerializable() as ErrorMessage)

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = MyAdsAzaAdvertStateErrorCreator()
        }
    }
}
