/*
 * Keeps one draft message per conversation in a Room database, creating it on demand, applying
 * text and attachment edits, and mirroring either the draft or the message found by
 * findLastMessage into the conversation's last-message summary. updateDraft is the core path: it
 * looks up the conversation, gets or creates the draft, reconciles attachment rows by URI,
 * rewrites the message only when something changed, then upserts the conversation.
 * scheduleDraftUpdate runs updateDraft inside a transaction on a launched coroutine and cancels
 * the previous one. promoteAndCreateNewDraft waits for that job under a mutex before promoting in
 * its own transaction.
 */
package at.syrodor.chat.data

import androidx.room.withTransaction
import at.syrodor.chat.base.database.dao.AttachmentDao
import at.syrodor.chat.base.database.dao.ConversationDao
import at.syrodor.chat.base.database.dao.MessageWithAttachmentsDAO
import at.syrodor.chat.base.database.entities.AttachmentEntity
import at.syrodor.chat.base.database.entities.ConversationEntity
import at.syrodor.chat.base.database.entities.MessageEntity
import java.time.ZonedDateTime
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AttachmentModel
import unnamed.ClockProvider
import unnamed.ContentNode
import unnamed.ConversationRecord
import unnamed.CoroutineLauncher
import unnamed.DisplayCallback
import unnamed.DraftMessageRepository
import unnamed.IdGenerator2
import unnamed.LastMessageEmbedded
import unnamed.LocalMessageEntity
import unnamed.LoggingSupervisorJob
import unnamed.MessageWithAttachmentRelation
import unnamed.PromoteDraftResult
import unnamed.SpacedComponent
import unnamed.TransactionRunner
import unnamed.TransactionalDao
import unnamed.AttachmentEntity as UnnamedAttachmentEntity

internal class DraftMessageRepositoryImpl(
  private val database: MessageWithAttachmentsDAO,
  private val messageDatabase: TransactionalDao,
  private val conversationDao: ConversationDao,
  private val attachmentDao: AttachmentDao,
  private val draftFactory: DisplayCallback,
  private val attachmentMapper: ContentNode,
  private val transactionRunner: TransactionRunner,
  private val clockProvider: ClockProvider,
  private val coroutineScope: SpacedComponent
) : DraftMessageRepository {
  /**
   * Latest coroutine launched by scheduleDraftUpdate; each call replaces it and nothing resets it
   * to null.
   */
  private var job: LoggingSupervisorJob? = null
  /**
   * Serializes promoteAndCreateNewDraft calls against each other; scheduleDraftUpdate does not
   * take this lock.
   */
  private val mutex = Mutex()

  /**
   * Builds the entity in memory only, with a fresh id, the current time from the injected clock,
   * empty text, TEXT type and DRAFT status; the caller must insert it.
   */
  fun createDraftMessage(localConversationId: String): LocalMessageEntity {
    return LocalMessageEntity(
      localId = IdGenerator2.generateId(),
      curationId = null,
      localConversationId = localConversationId,
      timestamp = ZonedDateTime.now(clockProvider.clock),
      message = "",
      type = MessageEntity.Type.TEXT,
      status = MessageEntity.Status.DRAFT,
      mine = true,
      sendingInProgress = false,
      failureReason = null
    )
  }

  override suspend fun getOrCreateDraftForConversation(
    localConversationId: String
  ): MessageWithAttachmentRelation? {
    // Throws IllegalStateException outside a transaction, so the lookup and the insert below
    // happen atomically within the caller's transaction.
    check(transactionRunner.roomDatabase.inTransaction()) {
      "Function should only be called in transaction"
    }
    var current =
      database.findMessageWithAttachments(
        localConversationId,
        MessageEntity.Status.DRAFT
      )
    if (current != null) return current

    // An existing conversation row is required; for an unknown id nothing is inserted.
    if (
      conversationDao.findConversationByLocalId(
        localConversationId
      ) == null
    ) {
      // cannot create draft for unknown conversation
      return null
    }

    val message = createDraftMessage(localConversationId)
    messageDatabase.insertDraft(
      message
    )
    // A newly inserted draft has no attachment rows yet, hence the empty list.
    current = MessageWithAttachmentRelation(message, emptyList())
    return current
  }


  override suspend fun promoteAndCreateNewDraft(
    localConversationId: String,
    text: String,
    attachments: List<AttachmentModel>
  ): PromoteDraftResult? =
    mutex.withLock {
      // let a pending draft update finish first
      job?.join()
      // Returns whatever promoteDraft yields, including null, as the result of withLock.
      transactionRunner.roomDatabase.withTransaction {
        database.promoteDraft(localConversationId, text, attachments)
      }
    }

  override suspend fun updateConversationLastMessage(conversation: ConversationRecord, draft: LocalMessageEntity, files: List<UnnamedAttachmentEntity>) {
    // A draft counts as empty only when it has no text and no files.
    val isEmptyDraft = draft.message.isEmpty() && files.isEmpty()
    if (isEmptyDraft) {
      val current = messageDatabase.findLastMessage(conversation.localId, MessageEntity.Status.DRAFT)
      // With no message found, the conversation becomes LOCALLY_CREATED and keeps the lastMessage
      // it already had.
      if (current == null) {
        conversationDao.upsertConversation(
          conversation.copy(
            conversationStatus = ConversationEntity.ConversationStatus.LOCALLY_CREATED
          )
        )
      } else {
        // The found message's attachments are loaded only to count them for the summary.
        val currentFiles =
          attachmentDao.getAttachmentsForMessage(current.localId)
        conversationDao.upsertConversation(
          conversation.copy(
            conversationStatus = ConversationEntity.ConversationStatus.ACTIVE,
            lastMessage = LastMessageEmbedded(
              curationId = current.curationId,
              message = current.message,
              timestamp = current.timestamp,
              status = current.status,
              attachmentsCount = currentFiles.size,
              mine = current.mine
            )
          )
        )
      }
    } else {
      // A non-empty draft itself becomes the summary, counting the reconciled files.
      conversationDao.upsertConversation(
        conversation.copy(
          conversationStatus = ConversationEntity.ConversationStatus.ACTIVE,
          lastMessage = LastMessageEmbedded(
            curationId = draft.curationId,
            message = draft.message,
            timestamp = draft.timestamp,
            status = draft.status,
            attachmentsCount = files.size,
            mine = draft.mine
          )
        )
      )
    }
  }

  override suspend fun updateDraft(
    localConversationId: String,
    text: String?,
    attachments: List<AttachmentModel>?
  ): Pair<List<UnnamedAttachmentEntity>, LocalMessageEntity>? {
    // Returns null before any draft is created when the conversation does not exist.
    val conversation =
      conversationDao.findConversationByLocalId(localConversationId) ?: return null
    // This call requires an open transaction, so updateDraft must run inside one, as
    // scheduleDraftUpdate does.
    val draft = getOrCreateDraftForConversation(localConversationId) ?: return null
    val draftMessage = draft.messageEntity
    val currentFiles = draft.attachments
    val updatedFiles: List<UnnamedAttachmentEntity>

    // Null means leave the files as they are, while an empty list deletes every current file.
    if (attachments == null) {
      updatedFiles = currentFiles
    } else {
      // Matching uses the URI string; for example, current files a and b with requested b and c
      // delete a, move b to position 0, and insert c at position 1 as a DRAFT attachment of this
      // draft.
      val filesByUri = currentFiles.associateBy { it.uri.toString() }
      val requestedUris = attachments.map { it.uri }.toSet()
      // delete files that are not part of the draft anymore
      currentFiles
        .filter { !requestedUris.contains(it.uri.toString()) }
        .forEach { attachmentDao.deleteById(it.localId) }
      updatedFiles = attachments.mapIndexed { index, attachment ->
        val existing = filesByUri[attachment.uri]
        if (existing != null) {
          existing.copy(position = index).also { attachmentDao.update(it) }
        } else {
          attachmentMapper.map(attachment)
            .copy(
              messageLocalId = draftMessage.localId,
              status = AttachmentEntity.Status.DRAFT,
              position = index
            )
            .also { attachmentDao.insert(it) }
        }
      }
    }

    // Null text keeps the stored text.
    val isTextUnchanged = text == null || text == draftMessage.message
    // The type follows the files: ATTACHMENT when any remain, otherwise TEXT.
    val isTypeUnchanged =
      (if (updatedFiles.isEmpty()) MessageEntity.Type.TEXT else MessageEntity.Type.ATTACHMENT) == draftMessage.type
    val areAttachmentsUnchanged =
      attachments == null ||
        attachments.map { it.uri }.toSet() == currentFiles.map { it.uri?.toString() }.toSet()
    val isUnchanged = isTextUnchanged && isTypeUnchanged && areAttachmentsUnchanged

    val result =
      if (isUnchanged) {
        draftMessage
      } else {
        // The timestamp is refreshed only when something changed.
        draftMessage.copy(
          message = text ?: draftMessage.message,
          type = if (updatedFiles.isEmpty()) MessageEntity.Type.TEXT else MessageEntity.Type.ATTACHMENT,
          timestamp = ZonedDateTime.now(clockProvider.clock)
        )
      }
    if (!isUnchanged) {
      messageDatabase.updateDraftMessage(result)
    }
    // The summary is upserted even when the draft is unchanged.
    updateConversationLastMessage(conversation, result, updatedFiles)
    return Pair(
      updatedFiles,
      result
    )
  }

  override fun scheduleDraftUpdate(
    localConversationId: String,
    text: String?,
    attachments: ArrayList<AttachmentModel>?,
    acquire: Boolean
  ) {
    // Cancelling the pending update lets only the most recent edit be written.
    job?.cancel()
    // The transaction here satisfies the check in getOrCreateDraftForConversation.
    job = CoroutineLauncher.launch(coroutineScope) {
      transactionRunner.roomDatabase.withTransaction {
        updateDraft(localConversationId, text, attachments)
      }
    }
  }
}
