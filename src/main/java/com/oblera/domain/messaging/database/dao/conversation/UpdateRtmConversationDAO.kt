/*
 * Updates a conversation's real-time state. execute hands the whole change to the conversation
 * DAO's updateRtmStatus through the atomic handler and returns nothing. executeSingle finds the
 * conversation itself, lets ConfigureRealTime compute the new realTime value, saves the row and
 * returns it wrapped in a Single. invalidateStaleTyping passes a conversation id to the DAO's
 * typing cleanup. Both update paths skip the database when their inputs fail the emptiness checks.
 */
package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.action.ConfigureRealTime
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.utils.ItemInformationExtractor
import com.oblera.domain.messaging.utils.emptyOptional

import io.reactivex.Single

class UpdateRtmConversationDAO internal constructor(
    private val atomicDatabaseHandler: AtomicDatabaseHandler,
    private val singleDatabaseHandler: SingleDatabaseHandler,
    private val configureRealTime: ConfigureRealTime,
    private val itemIdExtractor: ItemInformationExtractor
) {

    /**
     * Does nothing when realTimeStatus or partnerId is empty. This uses isNotEmpty, so a partnerId
     * of " " passes here but is rejected by executeSingle's isNotBlank check.
     */
    fun execute(realTimeStatus: String, realTimeJid: String?, partnerId: String) {
        when (realTimeStatus.isNotEmpty() && partnerId.isNotEmpty()) {
            true -> atomicDatabaseHandler.executeConversation {
                it.updateRtmStatus(realTimeStatus, realTimeJid, partnerId, configureRealTime)
            }
            false -> Unit
        }
    }

    fun executeSingle(
        realTimeStatus: String,
        realTimeJid: String?,
        partnerId: String,
        itemId: String?
    ): Single<Optional<ConversationModel>> {
        // When any check fails, an empty Optional is emitted at once and the database is never
        // opened.
        val result = if (realTimeStatus.isNotEmpty() && partnerId.isNotBlank() && !itemId.isNullOrBlank()) {
            singleDatabaseHandler.executeConversation { dao -> with(dao) {
                val itemInfo = itemIdExtractor.itemId(itemId)
                // If the extractor gives no item id, the lambda ends with null before any lookup.
                val extractedItemId = itemInfo.itemId ?: return@executeConversation null
                val extractedItemType = itemInfo.itemType
                // Look up by partner, type and id first, then fall back to item id and partner only
                val conversationModel = when (extractedItemType) {
                    // With no item type the typed lookup is skipped, and the ?: below goes
                    // straight to the lookup by item id and partner.
                    null -> null
                    else -> getConversation(partnerId, extractedItemType, extractedItemId)?.also {
                        it.realTime = configureRealTime.execute(it, realTimeStatus, realTimeJid)
                        updateConversation(it)
                    }
                } ?: getConversationByItemIdAndPartnerId(extractedItemId, partnerId)
                ?.apply {
                    realTime = configureRealTime.execute(this, realTimeStatus, realTimeJid)
                    updateConversation(this)
                } ?: return@executeConversation null
                conversationModel
            } }
        } else Single.just(emptyOptional())
        return result
    }

    fun invalidateStaleTyping(conversationId: String?) {
        atomicDatabaseHandler.executeConversationConsumer {
            // A null conversationId throws at !! inside the handler's lambda.
            invalidateStaleTyping(conversationId!!)
        }
    }
}
