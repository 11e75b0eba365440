/*
 * Finds the conversation matching a request or, when none exists, creates it after refreshing the
 * local user and finding or inserting its partner. The steps are chained with flatMap, so each one
 * starts only after the previous Single succeeds: lookup, then user update, then partner, then
 * conversation insertion. Data in CreateConversationData overrides stored user and partner fields
 * only where its values are non-null. All reads and writes go through the injected DAOs, and the
 * class keeps no state of its own.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.conversation.GetConversationDAO
import com.oblera.domain.messaging.database.dao.conversation.InsertConversationDAO
import com.oblera.domain.messaging.database.dao.partner.GetPartnerDAO
import com.oblera.domain.messaging.database.dao.partner.InsertPartnerDAO
import com.oblera.domain.messaging.database.dao.partner.UpdatePartnerDAO
import com.oblera.domain.messaging.database.dao.user.GetUserDAO
import com.oblera.domain.messaging.database.dao.user.UpdateUserDAO
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.database.model.UserModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable
import com.oblera.domain.messaging.utils.isNotNull
import com.oblera.domain.messaging.utils.requireNonNull
import io.reactivex.Single

@Mockable
open class ConversationExtractor internal constructor(
        private val conversationDAO: GetConversationDAO,
        private val insertPartnerDAO: InsertPartnerDAO,
        private val insertConversationDAO: InsertConversationDAO,
        private val partnerDAO: GetPartnerDAO,
        private val updatePartnerDAO: UpdatePartnerDAO,
        private val updateUserDAO: UpdateUserDAO,
        private val userDAO: GetUserDAO
) {

    fun execute(request: ConversationRequest, createConversationData: CreateConversationData?): Single<Optional<ConversationModel>> {
        return conversationDAO.executeSingle(request)
                .flatMap { optional ->
                    optional.doIf({ Single.just(optional) }) {
                        // When the request's hasNoItemTypeItemIdAndPartnerId flag is set, nothing
                        // is created and an empty result is emitted.
                        if (request.hasNoItemTypeItemIdAndPartnerId) {
                            Optional.emptySingle()
                        } else {
                            updateUserInfo(createConversationData)
                                    .flatMap {
                                        generatePartner(request, createConversationData).flatMap {
                                            // The conversation is inserted only when partner
                                            // generation produced a partner; an empty partner
                                            // yields an empty result.
                                            it.flatMapOptionalSingleIfPresent {
                                                generateConversation(it, request)
                                            }
                                        }
                                    }
                        }
                    }
                }
    }

    internal fun generateConversation(partner: PartnerModel, request: ConversationRequest): Single<Optional<ConversationModel>> {
        // Both fields must be non-null here, since the !! dereferences below throw otherwise.
        requireNonNull(request.itemType, "Attempt to create a new conversation with null itemType")
        requireNonNull(request.itemId, "Attempt to create a new conversation with null itemId")
        val conversationModel = ConversationModel(request.itemId!!, request.itemType!!)
        conversationModel.partnerId = partner.id
        conversationModel.conversationServerId = request.conversationId
        if (conversationModel.conversationServerId.isNotNull()) {
            // With a server id present, an initializedStatus of 2 is reset to 0. Other values, and
            // any model without a server id, keep the status set by the constructor.
            if (conversationModel.initializedStatus == 2) {
                conversationModel.initializedStatus = 0
            }
        }
        return insertConversationDAO.executeSingle(conversationModel)
    }

    internal fun generatePartner(conversationRequest: ConversationRequest, createConversationData: CreateConversationData?): Single<Optional<PartnerModel>> {
        // A found partner first gets the non-null name and profile URL from the request data,
        // saved atomically. It is then updated, or a new partner is inserted when it has no id. If
        // no partner is found, a new one is inserted. Both insert paths require
        // conversationRequest.partnerId to be non-null.
        return partnerDAO.executeAtomic(conversationRequest).doIf(
                {
                    createConversationData?.partner?.let { partner ->
                        partner.name?.let { name ->
                            it.name = name
                        }
                        partner.profileUrl?.let { url ->
                            it.profilePictureUrl = url
                        }
                        updatePartnerDAO.executeAtomic(it)
                    }

                    if (it.hasId()) {
                        updatePartnerDAO.executeSingle(it)
                    } else {
                        val newPartnerModel = if (createConversationData.isNotNull()) PartnerModel(createConversationData!!.partner, conversationRequest.partnerId!!) else PartnerModel(conversationRequest.partnerId!!)
                        insertPartnerDAO.executeSingle(newPartnerModel)
                    }
                }) {
            val partnerModel = if (createConversationData.isNotNull()) PartnerModel(createConversationData!!.partner, conversationRequest.partnerId!!) else PartnerModel(conversationRequest.partnerId!!)
            insertPartnerDAO.executeSingle(partnerModel)
        }
    }

    internal fun updateUserInfo(data: CreateConversationData?): Single<Optional<UserModel>> {
        val currentUser = userDAO.executeAtomic()
        // Without user data in the request, the stored user is returned untouched.
        val dataPartner = data?.user ?: return currentUser.toSingle()

        // For example, a stored user with a name keeps that name when the request's name is null,
        // while a non-null receiveEmail replaces the stored value.
        val localUser = currentUser.getOrNull() ?: UserModel(dataPartner)
        dataPartner.name?.let {
            localUser.name = it
        }
        dataPartner.receiveEmail?.let {
            localUser.receiveEmail = it
        }
        dataPartner.profileUrl?.let {
            localUser.profilePictureUrl = it
        }
        // If the update DAO returns no Single, the previously read user is emitted instead.
        return updateUserDAO.executeSingle(localUser) ?: currentUser.toSingle()
    }
}
