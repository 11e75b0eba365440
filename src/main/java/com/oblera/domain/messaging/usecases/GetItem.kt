/*
 * Loads the item a conversation refers to and stores its details in that conversation, emitting no
 * values. execute derives an item id from the request and asks the ad provider for a list holding
 * just that id. If the list has an entry, the DAO saves the price, image, title, integration
 * names, category ids and owner fields and marks the item available. If the list is empty, the DAO
 * marks the item not available and the stream fails with NoAdException. The result is reduced to a
 * Completable, so callers see only completion or an error.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.AdProvider
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO
import com.oblera.domain.messaging.exceptions.NoAdException
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.ItemDataUi
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.ItemIdFromConversationRequest
import io.reactivex.Completable
import io.reactivex.Observable

class GetItem(
    private val itemProvider: AdProvider<ItemDataUi>,
    private val updateConversationDAO: UpdateConversationDAO,
    private val itemIdFromConversationRequest: ItemIdFromConversationRequest
) : GetItemInfo {
    /**
     * Passes each argument to the DAO in the same order, so the call site can use named item
     * fields.
     */
    private fun updateItemInfoInConversation(
        requestParameter: ConversationRequest,
        itemPrice: String?,
        itemImageUrl: String?,
        itemTitle: String?,
        createConversationData: CreateConversationData?,
        integrationNames: List<String>?,
        categoryIds: List<String>?,
        ownerId: String?,
        ownerType: String?
    ) = updateConversationDAO.updateItemInfoAndMarkAsAvailable(
        requestParameter,
        itemPrice,
        itemImageUrl,
        itemTitle,
        createConversationData,
        integrationNames,
        categoryIds,
        ownerId,
        ownerType
    )

    /**
     * Observable.just evaluates its argument at once, so the item id is derived when execute is
     * called, not when the Completable is subscribed.
     */
    override fun execute(request: ConversationRequest, createConversationData: CreateConversationData?): Completable =
        Observable
            .just(itemIdFromConversationRequest.itemId(request, createConversationData))
            .flatMap { itemId ->
                itemProvider
                    .provideAdsFromList(listOf(itemId.siteItemId))
                    .flatMap { itemDataUis ->
                        itemDataUis.firstOrNull()
                            ?.let {
                                // Only the first element of the provider's list is used; any
                                // further entries are ignored.
                                updateItemInfoInConversation(
                                    request,
                                    it.price,
                                    it.image,
                                    it.name,
                                    createConversationData,
                                    it.integrationNames,
                                    it.categoryIds,
                                    it.ownerId,
                                    it.ownerType
                                )
                                // Emits the found item so the outer flatMap has a value, which
                                // ignoreElements then drops.
                                Observable.just(it)
                            } ?: run {
                            // Empty provider result: the not-available marking runs when this
                            // error Observable is built, before the error reaches the subscriber.
                            Observable
                                .error<ItemDataUi>(NoAdException())
                                .also {
                                    updateConversationDAO
                                        .markItemAsNotAvailable(itemId.itemType, itemId.itemId)
                                }
                        }
                    }
            }.ignoreElements()
}
