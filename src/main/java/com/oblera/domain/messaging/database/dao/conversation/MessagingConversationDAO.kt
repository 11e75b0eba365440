/*
 * Declares the conversation storage queries and builds on them the merge of a server
 * ConversationResult into the stored conversation, partner and user. List-valued fields are turned
 * into JSON by one shared Gson instance and passed to abstract string overloads. populate takes
 * before and after snapshots of the conversation and the user, reads both again, and recomputes a
 * side only when its stored row no longer equals its snapshot. It then writes the user and after
 * that updates or inserts the conversation. The partner row is written earlier, while the
 * conversation is being merged, before either of those saves.
 */
package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.action.ConfigureRealTime
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel
import com.oblera.domain.messaging.database.model.UserModel
import com.oblera.domain.messaging.model.ConversationAlert
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.repositories.mapper.ConversationAlertApiMapper
import com.oblera.domain.messaging.repositories.mapper.IntegrationContextApiMapper
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.utils.getDate
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.isNotNull

import com.google.gson.GsonBuilder

import io.reactivex.Flowable
import io.reactivex.Single

import timber.log.Timber

/**
 * Default Gson configuration, shared by every overload here that turns a list into JSON.
 */
private val GSON = GsonBuilder().create()

internal abstract class MessagingConversationDAO {
  internal abstract fun getConversationsByPartnerId(partnerId: String): List<ConversationModel>

  internal abstract fun getMessageFromServerId(serverId: String): MessageModel?

  internal abstract fun getConversationFromServerId(serverId: String): ConversationModel?

  internal abstract fun getConversationByItemIdAndPartnerId(
      itemId: String,
      partnerId: String
    ): ConversationModel?

  internal abstract fun getOldestConversation(): ConversationModel?

  abstract fun getUnsortedConversationListAtomic(): List<ConversationModel>

  // The returned Long becomes the id of the new partner in populatePartner.
  internal abstract fun insertPartner(partnerModel: PartnerModel): Long

  abstract fun getSingleConversationList(): Single<List<ConversationModel>>

  abstract fun bulkSelectionConversationList(): List<ConversationModel>

  internal abstract fun getUser(): UserModel?

  internal abstract fun updateUser(
    userModel: UserModel
  ): Long

  abstract fun getConversationList(): Flowable<List<ConversationModel>>

  abstract fun getConversationFlowable(id: Long): Flowable<ConversationModel>

  // InsertConversationDAO reads a conversation back by this id right after writing it.
  abstract fun getConversation(id: Long): ConversationModel?

  abstract fun getConversation(conversationId: String): ConversationModel?

  abstract fun getConversation(
      partnerId: String, itemType: String,
      itemId: String
    ): ConversationModel?

  abstract fun getConversationFlowable(
      partnerId: String, itemType: String,
      itemId: String
    ): Flowable<ConversationModel>

  abstract fun getConversationFlowable(conversationId: String): Flowable<ConversationModel>

  abstract fun getConversationAtomic(conversationId: String): ConversationModel?

  abstract fun getConversationSingle(
      partnerId: String, itemType: String,
      itemId: String
    ): Single<ConversationModel>

  abstract fun getConversationSingle(conversationId: String): Single<ConversationModel>

  abstract fun getNewestConversation(): Single<ConversationModel>

  abstract fun updateConversation(
    conversationModel: ConversationModel
  ): Int

  // Returns the new row id, which populate and InsertConversationDAO use as the conversation id.
  abstract fun insertConversation(
    conversationModel: ConversationModel
  ): Long

  // updateRtmStatus writes all of a partner's conversations through this single call and returns
  // its count.
  abstract fun updateConversations(
    conversationModelList: List<ConversationModel>
  ): Int

  abstract fun markItemAsNotAvailable(itemId: String)

  abstract fun markItemAsNotAvailable(itemId: String, partnerId: String)

  abstract fun markAllConversationListAsSelectedToBulkDeletion()

  abstract fun markConversationListAsNotSelectedToBulkDeletion()

  abstract fun markConversationAsSelectedToBulkDeletion(conversationId: String)

  abstract fun markConversationAsSelectedToBulkDeletion(
      partnerId: String, itemType: String,
      itemId: Long
    )

  abstract fun markConversationAsNotSelectedToBulkDeletion(conversationId: String)

  abstract fun markConversationAsNotSelectedToBulkDeletion(
      partnerId: String, itemType: String,
      itemId: Long
    )

  abstract fun markConversationAsShouldNotLoadMoreConversations(conversationId: String)

  abstract fun deleteAllConversations(): Int

  abstract fun invalidateStaleTyping(conversationServerId: String)

  abstract fun updateMessageTemplateList(conversationId: String, json: String)

  // Turns the list into a JSON array and stores it through the abstract string overload.
  fun updateMessageTemplateList(conversationId: String, messageTemplateList: List<MessageTemplate>) {
    val json = GSON.toJson(messageTemplateList)
    updateMessageTemplateList(conversationId, json)
  }

  abstract fun updateConversationAlertList(conversationId: String?, json: String)

  // Same JSON delegation for alerts; the conversation id may be null and is passed through
  // unchanged.
  fun updateConversationAlertList(
    conversationId: String?,
    conversationAlertList: List<ConversationAlert>
  ) {
    val json = GSON.toJson(conversationAlertList)
    updateConversationAlertList(conversationId, json)
  }

  abstract fun updateItemData(
      id: String, type: String, price: String?, image: String?, name: String?,
      itemIntegrations: String, itemCategoryIds: String, ownerId: String?, ownerType: String?
    )

  // The caller passes name, price, image, but the abstract overload takes price, image, name, so
  // this method reorders them. Overload choice rests on the List types of the two list parameters,
  // which are sent on as JSON arrays.
  fun updateItemData(
    id: String,
    type: String,
    name: String?,
    price: String?,
    image: String?,
    itemIntegrations: List<String>,
    itemCategoryIds: List<String>,
    ownerId: String?,
    ownerType: String?
  ) {
    updateItemData(
      id,
      type,
      price,
      image,
      name,
      GSON.toJson(itemIntegrations),
      GSON.toJson(itemCategoryIds),
      ownerId,
      ownerType
    )
  }

  // Does nothing when no conversation matches the partner, type and item. Otherwise it sets the
  // templates on the loaded model and writes the whole row back.
  open fun populateMessageTemplateList(
    messageTemplateList: List<MessageTemplate>,
    itemId: String,
    itemType: String,
    partnerId: String
  ) {
    getConversation(partnerId, itemType, itemId)?.let { conversation ->
      conversation.messageTemplateList = messageTemplateList
      updateConversation(conversation)
    }
  }

  abstract fun updateMessageTemplateList(
      partnerId: String, itemId: String, itemType: String,
      json: String
    )

  // JSON variant keyed by partner, item and type rather than by conversation id.
  fun updateMessageTemplateList(
    partnerId: String,
    itemId: String,
    itemType: String,
    messageTemplateList: List<MessageTemplate>
  ) {
    val json = GSON.toJson(messageTemplateList)
    updateMessageTemplateList(partnerId, itemId, itemType, json)
  }

  abstract fun deleteConversation(conversationId:String): Int

  abstract fun deleteConversation(
      partnerId: String, itemType: String,
      itemId: String
    ): Int

  internal abstract fun getPartner(partnerId: String): PartnerModel?

  internal abstract fun updatePartner(partnerModel: PartnerModel)

  internal abstract fun getPartnerFromConversationId(conversationId: String): PartnerModel?

  open fun updateRtmStatus(
    realTimeStatus: String,
    jid: String?,
    partnerId: String,
    configureRealTime: ConfigureRealTime
  ) = getConversationsByPartnerId(partnerId)
      .updateRtmStatus(realTimeStatus, jid, configureRealTime)

  // Recomputes realTime for each conversation of the partner and saves them all in one batch; an
  // empty list still reaches updateConversations.
  private fun List<ConversationModel>.updateRtmStatus(
    realTimeStatus: String,
    jid: String?,
    configureRealTime: ConfigureRealTime
  ): Int {
    forEach { model ->
      model.realTime = configureRealTime.execute(model, realTimeStatus, jid)
    }
    return updateConversations(this)
  }

  // A new UserModel is not saved here; populate saves it later through updateUser.
  private fun getOrCreateUser(): UserModel {
    return getUser() ?: UserModel()
  }

  // Looks up by server conversation id first, then by partner, item type and item id. If neither
  // matches, it builds a new model holding only the item id and type.
  private fun mapToConversationModelFromDatabase(model: ConversationResult) =
    getConversation(model.conversationId) ?: getConversation(
      model.partnerId,
      model.itemType,
      model.itemId
    ) ?: ConversationModel(model.itemId, model.itemType)

  // Its pageHash is the fallback for the user's oldestPageHash in updateUserWithDatabase.
  private fun lastConversationPageHashInDatabase() =
    getOldestConversation()

  // Returns the server pageHash only if a conversation with this server id is already stored and
  // its stored last message date differs from the parsed server date. For example, stored and
  // server dates that differ yield the server pageHash, and equal dates yield null. A null input
  // or no stored row also yields null.
  private fun extractPageHashIfConversationChanged(conversationResult: ConversationResult?): String? = conversationResult?.let { independentConversation ->
    val internalConversation = getConversationFromServerId(independentConversation.conversationId)
    // If the stored conversation has a different last message date, store the page_hash for consuming it later.
    if (null != internalConversation && (!internalConversation.isNotNull() || internalConversation.lastMessageDate != independentConversation.lastMessageDate.getDate())) {
      independentConversation.pageHash
    } else {
      null
    }
  }

  // seed is copied before apply changes the loaded model, so it keeps the stored state, while
  // updated is that same loaded instance after the server values are applied. populate compares
  // seed with a fresh read to tell whether the row changed in between. populatePartner inserts or
  // updates the partner row as a side effect.
  private fun updateConversationWithDatabase(
    conversationApi: ConversationResult,
    integrationContextApiMapper: IntegrationContextApiMapper,
    conversationAlertApiMapper: ConversationAlertApiMapper
  ): ConversationData = mapToConversationModelFromDatabase(conversationApi).run {
    ConversationData(
      seed = copy(),
      updated = apply {
        val partner = populatePartner(
          conversationApi.partnerProfilePictureUrl,
          conversationApi.partnerId,
          conversationApi.partnerName,
          conversationApi.conversationId
        )
        itemName = conversationApi.itemName
        itemPrice = conversationApi.itemPrice
        itemImage = conversationApi.itemImage
        // A null list from the server keeps the stored integrations, whereas name, price and image
        // are overwritten even with null.
        conversationApi.itemIntegrationList?.let { integrationList ->
          itemIntegrationList = integrationList
        }
        conversationApi.itemCategoryIds?.let { categoryIds ->
          itemCategoryIds = categoryIds
        }
        itemOwnerId = conversationApi.itemOwnerId
        itemOwnerType = conversationApi.itemOwnerType
        conversationServerId = conversationApi.conversationId
        partnerId = partner.id
        itemId = conversationApi.itemId
        itemType = conversationApi.itemType
        // A null unread count keeps the stored count.
        conversationApi.unreadMessages?.let { unread -> unreadMessages = unread }
        lastMessageDate = conversationApi.lastMessageDate.getDate()
        lastMessagePreview = conversationApi.lastMessagePreview
        pageHash = conversationApi.pageHash
        integrationContextList =
            integrationContextApiMapper.apply(conversationApi.integrationContextApiResults)
        conversationAlertList =
            conversationAlertApiMapper.apply(conversationApi.conversationAlertApiResults)
        // A null availability from the server counts as unavailable.
        isAvailable = (conversationApi.isAvailable == true)
        // Reset the initialization status once the conversation has a server id.
        if (conversationServerId.isNotNull()) {
          // Only status 2 is reset; every other status is kept.
          if (initializedStatus == 2) {
            initializedStatus = 0
          }
        }
        // While the stored model shows typing, the stored status is kept, so a presence update
        // cannot overwrite it. Otherwise a non-empty presence status wins, then the stored status,
        // then "unknown". For example, stored typing true with status "online" and server
        // "offline" gives "online". A non-empty jid replaces the stored one, and typing is always
        // carried over. With no realtime context, realTime is left as it is.
        conversationApi.realtimeContext?.let { realtimeContextResult ->
          val isTyping = realTime?.isTyping == true
          realTime = RealTimeEmbeddedModel(
            status = when {
              realtimeContextResult.presenceStatus.isNotEmpty() &&
                  !isTyping -> realtimeContextResult.presenceStatus
              else -> realTime?.status ?: "unknown"
            },
            jid = when {
              realtimeContextResult.jid.isNotEmpty() -> realtimeContextResult.jid
              else -> realTime?.jid
            },
            typing = isTyping
          )
        }
      }
    )
  }

  // Follows the same seed and updated pattern for the user. The page hash logic runs only when
  // conversationApiBegin is non-null and equal to conversationApi. Otherwise only the profile
  // picture may change.
  private fun updateUserWithDatabase(
    conversationApi: ConversationResult,
    conversationApiBegin: ConversationResult?,
    conversationFromDb: ConversationModel
  ): UserData = getOrCreateUser().run {
    UserData(
      seed = copy(),
      updated = apply {
        // The flag is set on conversationFromDb rather than written here because populate saves
        // that model last. If the same row were written here, that later save would overwrite it
        // and drop the flag. A different oldest row is saved at once, since nothing else writes
        // it.
        if (conversationApiBegin.isNotNull() && conversationApi == conversationApiBegin) {
          val pageHash = extractPageHashIfConversationChanged(conversationApiBegin)
          if (pageHash.isNotNull()) {
            oldestPageHash = pageHash
            conversationFromDb.shouldLoadMoreConversations = true
          } else {
            val internalConversation = lastConversationPageHashInDatabase()
            if (internalConversation != null && oldestPageHash != internalConversation.pageHash) {
              oldestPageHash = internalConversation.pageHash
              internalConversation.shouldLoadMoreConversations = true
              if (conversationFromDb.id == internalConversation.id) {
                conversationFromDb.shouldLoadMoreConversations =
                  internalConversation.shouldLoadMoreConversations
              } else {
                updateConversation(internalConversation)
              }
            }
          }
        }
        // An empty or null picture URL keeps the stored one.
        conversationApi.userProfilePictureUrl.takeIf { it.isNotEmpty() }?.let { profilePictureUrl ->
          this.profilePictureUrl = profilePictureUrl
        }
      }
    )
  }

  // Looks up the partner by partner id, then by conversation id. If none is found, the partner is
  // inserted and a copy with the generated id is returned. Otherwise the stored partner is merged
  // and updated, and its id is kept.
  private fun populatePartner(
    pictureUrl: String?,
    partnerId: String,
    partnerName: String?,
    conversationId: String
  ): PartnerModel {
    val partnerFromDb = getPartner(partnerId)
    ?: getPartnerFromConversationId(conversationId)

    if (partnerFromDb == null) {
      val partnerModel = PartnerModel(partnerId, partnerName, pictureUrl)
      return partnerModel.copy(id = insertPartner(partnerModel))
    }

    // Only non-empty new values replace the stored ones.
    return partnerFromDb.copy(
      profilePictureUrl = pictureUrl.takeIf { it.isNotEmpty() } ?: partnerFromDb.profilePictureUrl,
      name = partnerName.takeIf { it.isNotEmpty() } ?: partnerFromDb.name
    ).also {
      updatePartner(it)
    }
  }

  // Builds both snapshots once and passes them to the overload below. updateUserWithDatabase may
  // set shouldLoadMoreConversations on conversationData.updated, and that change is saved later
  // with the conversation.
  fun populate(
    conversationApi: ConversationResult,
    integrationContextApiMapper: IntegrationContextApiMapper,
    conversationAlertApiMapper: ConversationAlertApiMapper,
    isBackEndSync: Boolean,
    notificationId: String?,
    conversationApiBegin: ConversationResult?
  ): ConversationModel = this.run {
    val conversationData = updateConversationWithDatabase(
      conversationApi,
      integrationContextApiMapper,
      conversationAlertApiMapper
    )
    val userData = updateUserWithDatabase(
      conversationApi,
      conversationApiBegin,
      conversationData.updated
    )
    populate(
      conversationApi,
      integrationContextApiMapper,
      conversationAlertApiMapper,
      isBackEndSync,
      notificationId,
      conversationApiBegin,
      conversationData = conversationData,
      userData = userData
    )
  }

  // Reads the conversation again; if it still equals the seed, the merged model is reused, and if
  // not, the merge runs again on the fresh row, which also writes the partner again. The user is
  // handled the same way, recomputed against whichever conversation was chosen. The user is saved
  // first and the conversation last, and an insert stores the new id on the model before it is
  // returned.
  internal open fun populate(
    conversationApi: ConversationResult,
    integrationContextApiMapper: IntegrationContextApiMapper,
    conversationAlertApiMapper: ConversationAlertApiMapper,
    isBackEndSync: Boolean,
    notificationId: String?,
    conversationApiBegin: ConversationResult?,
    conversationData: ConversationData,
    userData: UserData
  ) = when (mapToConversationModelFromDatabase(conversationApi)) {
    conversationData.seed -> conversationData.updated
    else -> updateConversationWithDatabase(
      conversationApi,
      integrationContextApiMapper,
      conversationAlertApiMapper
    ).updated
  }.let { conversationFromDb ->
    val user = getOrCreateUser()
    when (user) {
      userData.seed -> userData.updated
      else -> updateUserWithDatabase(
        conversationApi,
        conversationApiBegin,
        conversationFromDb
      ).updated
    }.let { userDb ->
      updateUser(userDb)
    }
    // Logs the whole merged model under the messaging tag.
    Timber.tag("MESSAGING_TAG").d("MessagingConversationDAO update %s", conversationFromDb)
    // hasId decides between update and insert, and an insert assigns the returned id so the caller
    // gets it.
    if (conversationFromDb.hasId()) {
      updateConversation(conversationFromDb)
    } else {
      conversationFromDb.id = insertConversation(conversationFromDb)
    }
    conversationFromDb
  }
}
