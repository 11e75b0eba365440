/*
 * Models the three outcomes of fetching an ad as a sealed hierarchy that can be written to and
 * restored from an Android Parcel: Loaded with its AdDetail, the Loading singleton, and Error with
 * an ErrorMessage. Each subclass writes only its own payload and no tag naming the subclass.
 * Restoring therefore depends on the platform picking that subclass's static CREATOR, which
 * @JvmField exposes as a real Java static field. Loaded and Error pass their payloads through Java
 * serialization, while Loading writes one marker int.
 */
package at.syrodor.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.common.ErrorMessage

sealed class FetchMyAdState : Parcelable {

    class Loaded(val myAdResponse: AdDetail) : FetchMyAdState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(myAdResponse)
        }

        class FetchMyAdStateLoadedCreator : Parcelable.Creator<Loaded> {
            /**
             * A null or wrongly typed value from readSerializable fails the cast and throws
             * instead of producing a Loaded.
             */
            override fun createFromParcel(parcel: Parcel): Loaded =
                Loaded(parcel.readSerializable() as AdDetail)

            override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = FetchMyAdStateLoadedCreator()
        }
    }

    object Loading : FetchMyAdState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class FetchMyAdStateLoadingCreator : Parcelable.Creator<Loading> {
            /**
             * Reads back the marker from writeToParcel: the 1 written there gives the singleton,
             * while a 0 would give null.
             */
            override fun createFromParcel(parcel: Parcel): Loading? =
                if (parcel.readInt() != 0) Loading else null

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = FetchMyAdStateLoadingCreator()
    }

    class Error(val errorMessage: ErrorMessage) : FetchMyAdState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        class FetchMyAdStateErrorCreator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error =
                Error(parcel.readSerializable() as ErrorMessage)

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = FetchMyAdStateErrorCreator()
        }
    }


}
