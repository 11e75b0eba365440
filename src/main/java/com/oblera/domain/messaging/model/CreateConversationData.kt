/*
 * Carries what is needed to start a conversation about an item with a partner, can be passed
 * between Android components as a Parcelable, and shrinks to a ConversationRequest. The parcel
 * layout is four strings, then a presence flag with an optional user block, then a flag with an
 * optional partner block, then one final string. Creator must read in exactly this order, or every
 * field after the mismatch is misread.
 */
package com.oblera.domain.messaging.model

import android.os.Parcel
import android.os.Parcelable

import com.oblera.domain.messaging.repositories.source.ConversationRequest

data class CreateConversationData(
    val itemId: String,
    val itemType: String,
    val partnerId: String,
    val subject: String? = null,
    val user: CreateConversationUserData? = null,
    val partner: CreateConversationUserData? = null,
    val integrationToOpen: String? = null
) : Parcelable {

    /**
     * Chains into the four-argument form with a null subject; that form then calls the primary
     * constructor with a null user, and partner and integrationToOpen keep their null defaults.
     */
    constructor(itemId: String, itemType: String, partnerId: String) : this(itemId, itemType, partnerId, null)

    constructor(itemId: String, itemType: String, partnerId: String, subject: String?) : this(
        itemId,
        itemType,
        partnerId,
        subject,
        null
    )

    /**
     * A whitespace-only id such as "  " counts as missing.
     */
    fun hasItemId(): Boolean = itemId.isNotBlank()

    fun hasItemType(): Boolean = itemType.isNotBlank()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(itemType)
        parcel.writeString(partnerId)
        parcel.writeString(subject)
        // each nullable user block is preceded by a presence flag
        if (user != null) {
            parcel.writeInt(1)
            user.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (partner != null) {
            parcel.writeInt(1)
            partner.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(integrationToOpen)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun hasItemTypeAndItemId(): Boolean = hasItemType() && hasItemId()

    /**
     * Only partner, item id and item type carry over; subject, both user blocks and
     * integrationToOpen are dropped.
     */
    fun toConversationRequest(): ConversationRequest {
        return ConversationRequest(
            partnerId = partnerId,
            itemId = itemId,
            itemType = itemType
        )
    }

    class Creator : Parcelable.Creator<CreateConversationData> {
        override fun createFromParcel(parcel: Parcel): CreateConversationData {
            // The first three strings use !!, so a null there throws. Each int read before a user
            // block is its presence flag: 0 yields null and reads no block, while any other value
            // makes CreateConversationUserData read its own fields next.
            return CreateConversationData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else CreateConversationUserData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CreateConversationUserData.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreateConversationData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateConversationData> = CreateConversationData.Creator()
    }
}
