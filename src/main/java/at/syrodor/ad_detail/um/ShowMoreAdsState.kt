/*
 * Represents loading more ads from a seller as one of three parcelable states: in progress, loaded
 * with a result, or failed with a message. Loading is a singleton written as one marker int.
 * Loaded nests its result as a Parcelable, and Error stores its message by Java serialization.
 * Each CREATOR reads back exactly what its writeToParcel wrote.
 */
package at.syrodor.ad_detail.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.sellerprofile.SearchResultSellerProfileResult

sealed class ShowMoreAdsState : Parcelable {
    /**
     * Loading writes 1 and is restored to the same singleton for any non-zero int, or to null for
     * 0.
     */
    object Loading : ShowMoreAdsState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(`in`: Parcel): Loading? = if (`in`.readInt() != 0) Loading else null
            override fun newArray(size: Int): kotlin.Array<Loading?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }
    }

    class Loaded(val result: SearchResultSellerProfileResult):
        ShowMoreAdsState() {
        override fun describeContents(): Int = 0
        /**
         * The flags are passed through so the nested result is written with the same write flags
         * as this state.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeParcelable(result, flags) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Loaded> = object : Parcelable.Creator<Loaded> {
                // readParcelable resolves the nested class through Loaded's class loader. The `!!`
                // throws only if a null was stored here, and result is non-null when written.
                override fun createFromParcel(`in`: Parcel): Loaded = Loaded(`in`.readParcelable<SearchResultSellerProfileResult>(Loaded::class.java.classLoader)!!)
                override fun newArray(size: Int): kotlin.Array<Loaded?> = arrayOfNulls(size)
            }
        }
    }

    class Error(val errorMessage: ErrorMessage) :
        ShowMoreAdsState() {
        override fun describeContents(): Int = 0
        /**
         * The message must be Serializable, and it is cast back to ErrorMessage on read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeSerializable(errorMessage) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(`in`: Parcel): Error = Error(`in`.readSerializable() as ErrorMessage)
                override fun newArray(size: Int): kotlin.Array<Error?> = arrayOfNulls(size)
            }
        }
    }
}
