package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel

/**
 * A class that helps building the parameters to start a conversation.
 *
 * It can hold a [conversationId], or an [itemType] and an [itemId] with a [partnerId].
 *
 * This class works as a **builder** to aggregate parameters to start a conversation.
 * While not all of them are set, the request is considered as **not complete**.
 *
 * If you already have the [conversationId] and you want to simply open a conversation you can:
 * ```
 * ConversationRequest(conversationId = "6789")
 * ```
 */
data class ConversationRequest(
    val conversationId: String? = null,
    val partnerId: String? = null,
    val itemType: String? = null,
    val itemId: String? = null
) : Parcelable {
    constructor(conversationId: String) : this(conversationId = conversationId, partnerId = null)

    constructor(partnerId: String, itemId: String, itemType: String) : this(
        conversationId = null,
        partnerId = partnerId,
        itemType = itemType,
        itemId = itemId
    )

    /**
     * The positive checks negate isNullOrEmpty while the negative checks use isNullOrEmpty or not(),
     * so keep both sides consistent when changing either.
     */
    val hasConversationId get() = !conversationId.isNullOrEmpty()
    val hasNoConversationId get() = conversationId.isNullOrEmpty()
    /**
     * Complete needs all four values set: a request with only a conversationId is not complete,
     * despite being enough to open a conversation.
     */
    val isComplete get() = hasConversationId && hasItemTypeItemIdAndPartnerId
    val isNoComplete get() = isComplete.not()

    val hasPartnerId get() = !partnerId.isNullOrEmpty()
    val hasNoPartnerId get() = hasPartnerId.not()

    val hasItemId get() = !itemId.isNullOrEmpty()
    val hasNoItemId get() = hasItemId.not()
    val hasItemType get() = !itemType.isNullOrEmpty()
    val hasItemTypeAndItemId get() = hasItemId && hasItemType
    val hasNoItemTypeAndItemId get() = hasItemTypeAndItemId.not()

    val hasItemTypeItemIdAndPartnerId get() = hasPartnerId && hasItemTypeAndItemId
    val hasNoItemTypeItemIdAndPartnerId get() = hasItemTypeItemIdAndPartnerId.not()

    /**
     * Each field is replaced only when the model holds a non-empty, different value; a null model
     * or blank values keep this request's fields, and partnerId is never touched.
     */
    fun copyFromConversationModel(conversationModel: ConversationModel?) = this.copy(
        conversationId = if (conversationModel?.conversationServerId != null &&
            !conversationModel.conversationServerId.isNullOrEmpty() &&
            conversationModel.conversationServerId != this.conversationId
        ) {
            conversationModel.conversationServerId
        } else this.conversationId,
        itemType = if (conversationModel?.itemType != null &&
            conversationModel.itemType.isNotBlank() &&
            conversationModel.itemType != this.itemType
        ) {
            conversationModel.itemType
        } else this.itemType,
        itemId = if (conversationModel?.itemId != null &&
            conversationModel.itemId.isNotBlank() &&
            conversationModel.itemId != this.itemId
        ) {
            conversationModel.itemId
        } else this.itemId
    )

    /**
     * Returns null unless both itemType and itemId are non-null; empty strings still produce an
     * item.
     */
    fun generateConversationItem() =
        itemType?.let { type -> itemId?.let { id -> ConversationItem(type = type, id = id) } }

    /**
     * Field order must match createFromParcel exactly: conversationId, partnerId, itemType,
     * itemId.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(conversationId)
        out.writeString(partnerId)
        out.writeString(itemType)
        out.writeString(itemId)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConversationRequest> {
            override fun createFromParcel(`in`: Parcel) = ConversationRequest(
                conversationId = `in`.readString(),
                partnerId = `in`.readString(),
                itemType = `in`.readString(),
                itemId = `in`.readString()
            )

            override fun newArray(size: Int): Array<ConversationRequest?> = arrayOfNulls(size)
        }
    }
}
