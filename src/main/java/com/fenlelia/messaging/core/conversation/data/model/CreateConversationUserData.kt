/*
 * Carries optional name, profile URL and email-consent values for creating a conversation, and
 * moves them through an Android Parcel. writeToParcel and CREATOR must use the same field order.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcel
import android.os.Parcelable

class CreateConversationUserData (
    val name: String? = null,
    val profileUrl: String? = null,
    val receiveEmail: Boolean? = null
) : Parcelable {
    /**
     * Blank strings count as absent, so both " " and null give false.
     */
    fun hasName() = !this.name.isNullOrBlank()
    fun hasProfileUrl() = !this.profileUrl.isNullOrBlank()
    fun hasReceiveEmail() = this.receiveEmail != null

    companion object CREATOR : Parcelable.Creator<CreateConversationUserData> {
        override fun createFromParcel(parcel: Parcel): CreateConversationUserData {
            return CreateConversationUserData(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<CreateConversationUserData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(profileUrl)

        // A nullable Boolean is written as two ints: a presence flag, then 1 or 0. Null writes
        // only 0, which createFromParcel reads back as null.
        receiveEmail.let{
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
