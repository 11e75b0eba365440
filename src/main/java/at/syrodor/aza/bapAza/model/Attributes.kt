/*
 * Carries five headline and delivery strings parsed from JSON under the listed Gson names and
 * passes them between Android components as a Parcelable, with writeToParcel and AttributesCreator
 * mirroring one fixed field order.
 */
package at.syrodor.aza.bapAza.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Attributes(@SerializedName("subHeadline") val subHeadLine: String,
                      @SerializedName("headlineLink") val headLineLink: String,
                      @SerializedName("ownDelivery") val ownDeliveryText: String,
                      @SerializedName("headline") val headLine: String,
                      @SerializedName("headlineLinkText") val headLineLinkText: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order matters: createFromParcel reads the strings back by position, so any reordering
        // here must be matched there.
        parcel.writeString(subHeadLine)
        parcel.writeString(headLineLink)
        parcel.writeString(ownDeliveryText)
        parcel.writeString(headLine)
        parcel.writeString(headLineLinkText)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<*> = AttributesCreator()
    }

    class AttributesCreator : Parcelable.Creator<Attributes> {
        /**
         * Each readString takes the next value written, so the arguments map subHeadLine first
         * through headLineLinkText last.
         */
        override fun createFromParcel(source: Parcel) = Attributes(source.readString(),
                                                                   source.readString(),
                                                                   source.readString(),
                                                                   source.readString(),
                                                                   source.readString())

        override fun newArray(size: Int): Array<Attributes?> {
            return arrayOfNulls(size)
        }
    }
}
