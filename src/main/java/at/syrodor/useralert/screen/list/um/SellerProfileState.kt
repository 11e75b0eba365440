/*
 * Parcelable states of a seller profile fetch: in progress, fetched with its response, or failed
 * with an error message. Fetching uses Parcelize, while Fetched and Error implement Parcelable by
 * hand with a static CREATOR. Each createFromParcel must read exactly what the matching
 * writeToParcel wrote.
 */
package at.syrodor.useralert.screen.list.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.networkusecases.filter.SearchResultSellerProfileRequestData
import kotlinx.android.parcel.Parcelize

sealed class SellerProfileState : Parcelable{
    @Parcelize
    object Fetching : SellerProfileState()

    data class Fetched(val response: SearchResultSellerProfileRequestData) : SellerProfileState(){
        companion object{
            @JvmField
            val CREATOR = object : Parcelable.Creator<SellerProfileState.Fetched> {
                override fun createFromParcel(parcel: Parcel): Fetched{
                    // Reads back the response in its own parcel form through its CREATOR, matching
                    // writeToParcel, which writes only that response.
                    val retVal = Fetched(SearchResultSellerProfileRequestData.CREATOR.createFromParcel(parcel))
                    return retVal
                }

                override fun newArray(size: Int) = arrayOfNulls<Fetched>(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            response.writeToParcel(parcel, 0)
        }
    }

    data class Error(val errorMessage: ErrorMessage) : SellerProfileState(){
        companion object{
            @JvmField
            val CREATOR = object : Parcelable.Creator<SellerProfileState.Error> {
                override fun createFromParcel(parcel: Parcel): Error{
                    // The message is written with writeSerializable, so ErrorMessage must be
                    // Serializable, and the cast throws if the parcel holds another type.
                    val retVal = Error(parcel.readSerializable() as ErrorMessage)
                    return retVal
                }

                override fun newArray(size: Int) = arrayOfNulls<Error>(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }
    }

}
