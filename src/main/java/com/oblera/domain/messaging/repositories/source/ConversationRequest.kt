/*
 * Identifies a conversation either by its server conversation id or by partner, item type and item
 * id, and can be passed between Android components as a Parcelable. The has and hasNo properties
 * test which keys are present. isComplete needs both forms. copyFromConversationModel fills in
 * values from a stored ConversationModel while keeping partnerId.
 */
package com.oblera.domain.messaging.repositories.source

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.model.ConversationItem
import com.oblera.domain.messaging.utils.isNotEmpty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConversationRequest(
    val conversationId: String? = null,
    val partnerId: String? = null,
    val itemType: String? = null,
    val itemId: String? = null
) : Parcelable {

    /**
     * Builds a request known only by server conversation id. The partner and item fields stay
     * null.
     */
    constructor(conversationId: String) : this(conversationId, null, null, null)

    /**
     * The parameter order differs from the primary constructor: itemId comes before itemType here.
     * The call remaps them by position, so ("p", "42", "ad") gives itemType "ad" and itemId "42".
     */
    constructor(partnerId: String, itemId: String, itemType: String) :
            this(null, partnerId, itemType, itemId)

    // Takes the model's values where they are set and differ from this request's
    fun copyFromConversationModel(conversationModel: ConversationModel?) =
        ConversationRequest(
            if (conversationModel?.conversationServerId!=null && isNotEmpty(conversationModel.conversationServerId) && conversationModel.conversationServerId != this.conversationId) conversationModel.conversationServerId else this.conversationId,
            partnerId,
            if (conversationModel?.itemType!=null && conversationModel.itemType.isNotBlank() && conversationModel.itemType != this.itemType) conversationModel.itemType else this.itemType,
            if (conversationModel?.itemId!=null && conversationModel.itemId.isNotBlank() && conversationModel.itemId != this.itemId) conversationModel.itemId else this.itemId)

    /**
     * Returns null unless both itemType and itemId are non-null. Empty strings still produce a
     * ConversationItem, unlike hasItemTypeAndItemId, which checks with isNotEmpty.
     */
    fun generateConversationItem() =
        if (itemType != null && itemId != null) ConversationItem(itemType, itemId) else null

    /**
     * True only when the request carries a conversation id and also partner id, item type and item
     * id. A request built with the conversationId-only constructor is therefore never complete.
     */
    val isComplete
        get() = hasConversationId && hasItemTypeItemIdAndPartnerId

    val isNoComplete
        get() = !isComplete

    val hasConversationId
        get() = isNotEmpty(conversationId)

    val hasNoConversationId
        get() = conversationId.isNullOrEmpty()

    val hasItemId
        get() = isNotEmpty(itemId)

    val hasPartnerId
        get() = isNotEmpty(partnerId)

    val hasItemType
        get() = isNotEmpty(itemType)

    /**
     * Both the item id and the item type must be non-empty. A request with only one of them counts
     * as having neither pair.
     */
    val hasItemTypeAndItemId
        get() = hasItemId && hasItemType

    val hasItemTypeItemIdAndPartnerId
        get() = hasPartnerId && hasItemTypeAndItemId

    val hasNoItemId
        get() = !hasItemId

    val hasNoPartnerId
        get() = !hasPartnerId

    val hasNoItemTypeAndItemId
        get() = !hasItemTypeAndItemId

    val hasNoItemTypeItemIdAndPartnerId
        get() = !hasItemTypeItemIdAndPartnerId

}
