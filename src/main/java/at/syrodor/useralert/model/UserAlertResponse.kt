/*
 * Moves a server response through a Parcel: a list of alerts, a flag saying the data is
 * incomplete, and a set of context links. Unlike UserAlertChannelList, there is no null flag
 * before the list, because the list is non-null by type. Fields are written as size, alerts, flag,
 * links, and the ParcelCreator reads them back in exactly that sequence.
 */
package at.syrodor.useralert.model

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

import com.google.gson.annotations.SerializedName

data class UserAlertResponse(
        var userAlert: ArrayList<UserAlert>,
        @SerializedName("incompleteData") val isDataIncomplete: Boolean,
        val contextLinkList: ContextLinkList
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userAlert.size)
        userAlert.forEach {
            it.writeToParcel(parcel, 0)
        }
        // Parcel has no boolean write here, so true is stored as 1 and false as 0. On reading, any
        // non-zero value counts as true.
        parcel.writeInt(if (isDataIncomplete) 1 else 0)
        // Written through Java serialization, which only compiles because ContextLinkList is
        // Serializable. It must be read back with readSerializable at the same position.
        parcel.writeSerializable(contextLinkList)
    }

    class ParcelCreator : Parcelable.Creator<UserAlertResponse> {
        override fun createFromParcel(parcel: Parcel): UserAlertResponse {
            var listSize = parcel.readInt()
            val userAlertList: ArrayList<UserAlert> =  ArrayList<UserAlert>(listSize).apply {
                while (listSize != 0) {
                    add(UserAlert.CREATOR.createFromParcel(parcel))
                    listSize--
                }
            }
            val isDataIncomplete = parcel.readInt() != 0
            // The cast fails if the serialized object is not a ContextLinkList.
            val contextLinkList = parcel.readSerializable() as ContextLinkList
            return UserAlertResponse(userAlertList, isDataIncomplete, contextLinkList)
        }

        override fun newArray(size: Int): Array<UserAlertResponse?> = arrayOfNulls(size)
    }

    companion object {
		@JvmField val CREATOR: Parcelable.Creator<UserAlertResponse> = ParcelCreator()
    }
}
