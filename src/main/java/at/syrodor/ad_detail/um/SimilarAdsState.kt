/*
 * Models the similar-ads states as a parcelable sealed hierarchy: Loading, Loaded holding a
 * SearchResultEntity, and Error holding an ErrorMessage. Each subclass writes only its own payload
 * and no type marker. A parcel can therefore be read back only through the CREATOR of the same
 * subclass that wrote it.
 */
package at.syrodor.ad_detail.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.entities.SearchResultEntity

sealed class SimilarAdsState : Parcelable {

    object Loading : SimilarAdsState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The int 1 is the whole payload. createFromParcel below returns the singleton for any
            // nonzero value and null when it reads 0.
            parcel.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading? = if (parcel.readInt() != 0) Loading else null

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    class Loaded(val searchResult: SearchResultEntity) : SimilarAdsState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(searchResult, flags)
        }

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = object : Parcelable.Creator<Loaded> {
                override fun createFromParcel(parcel: Parcel): Loaded {
                    // Reads the entity with this class's class loader. A null result throws
                    // through the non-null assertion rather than producing a Loaded with no
                    // entity.
                    return Loaded(parcel.readParcelable(Loaded::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
            }
        }
    }

    class Error(val errorMessage: ErrorMessage) : SimilarAdsState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The ErrorMessage goes through Java serialization, and the CREATOR below casts
            // whatever readSerializable returns back to ErrorMessage.
            parcel.writeSerializable(errorMessage)
        }

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error {
                    return Error(parcel.readSerializable() as ErrorMessage)
                }

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }
}
