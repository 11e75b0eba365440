/*
 * Optional name, profile URL and receiveEmail flag for a user in a new conversation. It is
 * parceled as two strings followed by a nullable Boolean encoded as ints, and Creator decodes it
 * in the same order.
 */
package com.oblera.domain.messaging.model

import android.os.Parcel
import android.os.Parcelable

class CreateConversationUserData
constructor(
    val name: String? = null,
    val profileUrl: String? = null,
    val receiveEmail: Boolean? = null
) : Parcelable {

    // Null or blank names both count as missing.
    fun hasName(): Boolean = !name.isNullOrBlank()

    fun hasProfileUrl(): Boolean = !profileUrl.isNullOrBlank()

    // Reports only whether a value was set; a stored false still returns true.
    fun hasReceiveEmail(): Boolean = receiveEmail != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(profileUrl)
        // presence flag, followed by the value only when present
        parcel.writeInt(if (receiveEmail != null) {
            parcel.writeInt(1)
            if (receiveEmail) 1 else 0
        } else {
            0
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CreateConversationUserData> {
        override fun createFromParcel(parcel: Parcel): CreateConversationUserData {
            return CreateConversationUserData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<CreateConversationUserData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateConversationUserData> = CreateConversationUserData.Creator()
    }
}
