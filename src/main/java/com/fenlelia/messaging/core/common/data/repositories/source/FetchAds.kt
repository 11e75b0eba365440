/*
 * Enriches conversation results with item metadata. It collects the distinct item ids, fetches
 * them in one provider call and indexes the results by id. It then copies the matching data into
 * each conversation, or marks the conversation unavailable when no item matched.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import at.syrodor.whmessaging.provider.ItemDataProvider
import com.fenlelia.messaging.core.common.data.utils.ConversationItemMapper
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Fetch the ads by id in order to retrieve their metadata when they are available
 */
class FetchAds constructor(
    private val provider: ItemDataProvider,
    private val conversationItemMapper: ConversationItemMapper,
) {
    suspend fun execute(
        conversations: List<ConversationResult>,
    ): List<ConversationResult> = coroutineScope {
        // distinct() means an id shared by several conversations is requested only once.
        val items = conversations.map { result ->
            conversationItemMapper.toItemId(result)
        }.distinct().let { ids ->
            try {
                // A failed fetch yields an empty list, so every conversation is marked unavailable
                // instead of the whole call failing.
                provider.fetchItems(ids)
            } catch (e: Throwable) {
                // Cancellation is rethrown so the surrounding coroutine scope still cancels.
                if (e is CancellationException) {
                    throw e
                }
                emptyList<ItemDataUi>()
            }
        }.associateBy {
            it.id
        }

        conversations.map {
            // The lookup uses the same mapper, so its keys match the ids requested above.
            items[conversationItemMapper.toItemId(it)]?.let { item ->
                it.copyItem(
                    price = item.price,
                    imageStore = item.image,
                    name = item.name,
                    integrationNames = item.integrationNames,
                    categoryIds = item.categoryIds,
                    ownerId = item.ownerId,
                    ownerType = item.ownerType,
                    isAvailable = true,
                    customParameters = item.customParameters,
                )
            } ?: it.copyItem(isAvailable = false)
        }
    }
}
