/*
 * Gives synchronous access to the messaging database or one of its DAOs, running the extractor on
 * the calling thread. Each method checks isDatabaseCreatedNow and runs the extractor only when the
 * owner has already built the database; it never starts the build itself. A database that isn't
 * built yet and a null extractor result both pass null to Optional.ofNullable, so callers can't
 * tell the two cases apart.
 */
package com.oblera.domain.messaging.database.dao

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO

import androidx.arch.core.util.Function

internal class AtomicDatabaseHandler(private val owner: MessagingDatabaseOwner) {

    fun <T> execute(extractor: (MessagingDatabase) -> T?): Optional<T> =
            Optional.ofNullable(
                    if (owner.isDatabaseCreatedNow()) {
                        // The !! relies on the owner setting database before isCreated, so a true
                        // check implies a non-null instance.
                        extractor(owner.database!!)
                    } else null
            )

    fun <T> executeConversation(extractor: (MessagingConversationDAO) -> T?): Optional<T> =
            Optional.ofNullable(
                    if (owner.isDatabaseCreatedNow()) {
                        extractor(owner.database!!.conversationDAO)
                    } else null
            )


    /**
     * This variant is for side effects only: when the database isn't built yet, the lambda is
     * skipped and the caller gets no signal.
     */
    fun executeConversationConsumer(extractor: (MessagingConversationDAO) -> Unit) {
        if (owner.isDatabaseCreatedNow()) {
                extractor(owner.database!!.conversationDAO)
        }
    }

    fun <T> executeMessages(extractor: (MessagingMessageDAO) -> T?): Optional<T> =
            Optional.ofNullable(
                    if (owner.isDatabaseCreatedNow()) {
                        extractor(owner.database!!.messageDAO)
                    } else null
            )

    fun <T> executePartner(extractor: (MessagingPartnerDAO) -> T?): Optional<T> =
            Optional.ofNullable(
                    if (owner.isDatabaseCreatedNow()) {
                        extractor(owner.database!!.partnerDAO)
                    } else null
            )

    /**
     * It takes an androidx Function instead of a Kotlin lambda, so the extractor is invoked with
     * apply; otherwise it matches the other DAO accessors.
     */
    fun <T> executeUser(extractor: Function<MessagingUserDAO, T?>): Optional<T> =
            Optional.ofNullable(
                    if (owner.isDatabaseCreatedNow()) {
                        extractor.apply(owner.database!!.userDAO)
                    } else null
            )
}
