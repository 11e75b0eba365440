/*
 * Decides whether an outgoing message should trigger the confirm-share prompt. Checks run in
 * order: the enabled flag, the category filter, the stored key for this conversation, then a
 * phone-number scan of the text. Only when a number is found does the enablement use case decide,
 * and that use case is the only path that can return true.
 */
package com.fenlelia.messaging.core.confirmshare.data

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import java.util.concurrent.CancellationException

class ShouldShowConfirmShareMessageUseCase(
    private val userIdUseCase: GetUserIdUseCase,
    private val enabled: Boolean,
    private val storage: ConfirmShareMessageStorage,
    private val validCategoryIds: List<String>,
    private val confirmShareEnabledUseCase: IsConfirmShareMessageEnabledUseCase,
    private val tracker: ConversationRepository,
) {

    suspend fun execute(message: String, conversationData: ConversationRequest, categoryIds: List<String>): Boolean {
        if (!enabled) {
            return false
        }

        // An empty validCategoryIds turns this filter off; otherwise one matching id is enough,
        // e.g. valid ["a","b"] with categories ["c"] returns false, while ["b","c"] goes on to the
        // next check.
        return if (validCategoryIds.isNotEmpty() && categoryIds.none { validCategoryIds.contains(it) }) {
            false
        } else if (!conversationData.hasNoItemTypeItemIdAndPartnerId && storage.getAll().contains(ConfirmShareMessageStorage.keyFor(conversationData))) {
            false
        } else if (containsPhoneNumber(conversationData, message)) {
            confirmShareEnabledUseCase.execute(conversationData)
        } else {
            false
        }
    }

    // Matches digit sequences that look like phone numbers
    private val phoneNumberRegex = """(\D\s|^)((\+|00)?3\s*?[0-9]{1}|351|0[8496]{1}|6|7|9)(\s*?\d\D?){7,13}(\s\D|$)""".toRegex()

    private suspend fun containsPhoneNumber(conversationData: ConversationRequest, message: String): Boolean {
        // A failed user-id lookup returns false without scanning the message, but
        // CancellationException is rethrown so coroutine cancellation still propagates.
        val userId =
            runCatching { userIdUseCase.getUserId() }
                .onFailure { if (it is CancellationException) throw it }
                .getOrNull()
                ?: return false
        val phoneNumberDetected = phoneNumberRegex.containsMatchIn(message)

        if (phoneNumberDetected) {
            // Item type and item id are joined with no separator, e.g. user "u1", type "ad", id
            // "42", partner "p9" gives "u1/ad42/p9".
            val eventAction = "$userId/${conversationData.itemType}${conversationData.itemId}/${conversationData.partnerId}"
            tracker.trackEvent(
                "senza_paura_phone_number_detected",
                eventAction,
                userId
            )
        }

        return phoneNumberDetected
    }
}
