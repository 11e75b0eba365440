/*
 * Resolves the item a conversation refers to and writes its details onto the conversation, as one
 * ConversationUseCase step. ItemInfoSource turns the request and data into item info, whose
 * siteItemId is used to ask ItemProvider for the display item. When the provider returns one, its
 * price, image, name, owner and other fields go to the DAO in a single call that also marks the
 * item available. When it returns nothing, the DAO is updated by type and id, or by id alone, and
 * a NoAdException ends the step. Every outcome except cancellation comes back as a Result.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.data.utils.ItemInfoSource
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.UpdateConversationDAO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import com.fenlelia.messaging.core.conversation.data.model.exceptions.NoAdException
import items.ItemProvider
import java.util.concurrent.CancellationException

internal class GetItem(
    private val itemProvider: ItemProvider<out ItemDataUi>,
    private val conversationDao: UpdateConversationDAO,
    private val itemInfoSource: ItemInfoSource,
) : ConversationUseCase {
    override suspend fun execute(
        request: ConversationRequest,
        data: CreateConversationData,
    ): Result<Unit> {
        return try {
            val itemInfo = itemInfoSource.getItemInfo(request, data)

            // Only the first element of the returned list is used, so an empty list takes the
            // fallback branch.
            val itemUi =
                itemProvider.getItems(listOf(itemInfo.siteItemId)).firstOrNull()
                    ?: run {
                        val itemTypeId = itemInfo.itemType
                        val itemId = itemInfo.itemId
                        // With no itemId neither DAO call runs, but the exception below is still
                        // thrown.
                        when {
                            itemTypeId != null && itemId != null ->
                                conversationDao.messagingConversationDao.updateItemByTypeAndId(
                                    itemType = itemTypeId,
                                    itemId = itemId,
                                )

                            itemId != null -> conversationDao.messagingConversationDao.updateItemById(itemId = itemId)
                        }
                        // This is thrown inside the try, so the caller gets
                        // Result.failure(NoAdException) rather than an exception.
                        throw NoAdException()
                    }
            conversationDao.updateItemInfoAndMarkAsAvailable(
                request = request,
                price = itemUi.price,
                image = itemUi.image,
                itemName = itemUi.name,
                data = data,
                integrationNames = itemUi.integrationNames,
                itemCategoryIds = itemUi.categoryIds,
                ownerType = itemUi.ownerType,
                ownerId = itemUi.ownerId,
                customParameters = itemUi.customParameters,
            )
            Result.success(Unit)
        } catch (e: Throwable) {
            // Cancellation must reach the caller instead of becoming a failed result
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
