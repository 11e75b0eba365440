/*
 * Holds one address component of a location result, with its long name and an optional list of
 * types read from the "long_name" and "types" keys. It implements Parcelable so Android can parcel
 * it.
 */
package com.oblera.domain.messaging.repositories.model.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class LocationApiResultAddressComponentItem(
        @SerializedName("long_name")
        val longName:String,

        @SerializedName("types")
        val types:Array<String>?) : Parcelable {

    override fun describeContents():Int = 0

    /**
     * Writes longName and then types; createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(parcel:Parcel, flags:Int) = with(parcel) {
        writeString(longName)
        writeStringArray(types)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocationApiResultAddressComponentItem> = Creator()
    }

    // Parcelable part
    class Creator : Parcelable.Creator<LocationApiResultAddressComponentItem> {
        override fun createFromParcel(parcel:Parcel)
                : LocationApiResultAddressComponentItem {
            return LocationApiResultAddressComponentItem(parcel.readString()!!, parcel.createStringArray())
        }

        override fun newArray(size:Int):Array<LocationApiResultAddressComponentItem?>
                = arrayOfNulls(size)
    }
}
