/*
 * Implements ChatDatabase for Room. Each DAO is built on first request through a lazy delegate and
 * reused afterwards. The class also names the five tables that invalidation tracking and
 * clearAllTables act on, returns the migrations to apply, and says which type converters and
 * auto-migration specs it needs. ChatOpenHelper is handed this database to do the open work.
 */
package at.syrodor.chat.base.database

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import at.syrodor.chat.base.database.dao.AttachmentDao
import at.syrodor.chat.base.database.dao.ChatMetadataDAO
import at.syrodor.chat.base.database.dao.ConversationDao
import at.syrodor.chat.base.database.dao.ConversationWithAdAndUserDao
import at.syrodor.chat.base.database.dao.MessageWithAttachmentsDAO
import at.syrodor.chat.base.database.dao.MessageWithConversationAndAttachmentsDAO
import at.syrodor.chat.base.database.dao.MessageWithConversationDAO
import kotlin.reflect.KClass
import unnamed.ChatAdDao
import unnamed.ChatAutoMigration
import unnamed.ChatDao
import unnamed.ChatDaoFactory
import unnamed.ChatDatabaseHolder
import unnamed.ChatMigration
import unnamed.ChatOpenHelper
import unnamed.DatabaseOpenDelegate
import unnamed.TransactionalDao

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
internal class ChatDatabase_Impl : ChatDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still get one shared instance
   * per database. The second factory argument picks which object is built and must match the
   * accessor that casts it.
   */
  val conversationWithAdAndUserDaoLazy = lazy(ChatDaoFactory(this,0))

  val messageWithAttachmentsDaoLazy = lazy(ChatDaoFactory(this,3))

  val attachmentDaoLazy = lazy(ChatDaoFactory(this,4))

  val chatDaoLazy = lazy(ChatDaoFactory(this,5))

  val conversationDaoLazy = lazy(ChatDaoFactory(this,6))

  val transactionalDaoLazy = lazy(ChatDaoFactory(this,7))

  val messageWithConversationDaoLazy = lazy(ChatDaoFactory(this,8))

  val messageWithConversationAndAttachmentsDaoLazy = lazy(ChatDaoFactory(this,9))

  val chatAdDaoLazy = lazy(ChatDaoFactory(this,10))

  val chatDatabaseHolderLazy = lazy(ChatDaoFactory(this,1))

  val chatMetadataDaoLazy = lazy(ChatDaoFactory(this,2))

  /**
   * The same five table names appear in clearAllTables; a table missing here would not trigger
   * invalidation.
   */
  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      mutableMapOf(), mutableMapOf(), "Ads", "Conversations", "Messages", "Attachments",
      "ChatMetadata")

  override fun clearAllTables() {
    // Empties the same five tables that invalidation tracking watches.
    super.performClear(false, "Ads", "Conversations", "Messages", "Attachments", "ChatMetadata")
  }

  override fun createOpenDelegate(): DatabaseOpenDelegate = ChatOpenHelper(this)

  /**
   * The list holds three migration objects in the order added, and the specs argument is not read.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(ChatMigration(7, 8, 11))
    _autoMigrations.add(ChatAutoMigration(0))
    _autoMigrations.add(ChatMigration(11, 12, 10))
    return _autoMigrations
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Every DAO maps to an empty list, so none of them requires a type converter class.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ConversationWithAdAndUserDao::class, emptyList())
    _typeConvertersMap.put(MessageWithAttachmentsDAO::class, emptyList())
    _typeConvertersMap.put(AttachmentDao::class, emptyList())
    _typeConvertersMap.put(ChatDao::class, emptyList())
    _typeConvertersMap.put(ConversationDao::class, emptyList())
    _typeConvertersMap.put(TransactionalDao::class, emptyList())
    _typeConvertersMap.put(MessageWithConversationDAO::class, emptyList())
    _typeConvertersMap.put(MessageWithConversationAndAttachmentsDAO::class, emptyList())
    _typeConvertersMap.put(ChatAdDao::class, emptyList())
    _typeConvertersMap.put(ChatDatabaseHolder::class, emptyList())
    _typeConvertersMap.put(ChatMetadataDAO::class, emptyList())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // The set is empty, so Room is given no auto-migration spec classes to provide.
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Every accessor casts the lazy value to its return type; the cast fails if the factory argument
   * builds some other object.
   */
  public override fun conversationWithAdAndUserDao(): ConversationWithAdAndUserDao =
      conversationWithAdAndUserDaoLazy.value as ConversationWithAdAndUserDao

  public override fun messageWithAttachmentsDao(): MessageWithAttachmentsDAO =
      messageWithAttachmentsDaoLazy.value as MessageWithAttachmentsDAO

  public override fun attachmentDao(): AttachmentDao = attachmentDaoLazy.value as AttachmentDao

  public override fun chatDao(): ChatDao = chatDaoLazy.value as ChatDao

  public override fun conversationDao(): ConversationDao = conversationDaoLazy.value as ConversationDao

  public override fun transactionalDao(): TransactionalDao = transactionalDaoLazy.value as TransactionalDao

  public override fun messageWithConversationDao(): MessageWithConversationDAO =
      messageWithConversationDaoLazy.value as MessageWithConversationDAO

  public override fun messageWithConversationAndAttachmentsDao():
      MessageWithConversationAndAttachmentsDAO =
      messageWithConversationAndAttachmentsDaoLazy.value as MessageWithConversationAndAttachmentsDAO

  public override fun chatAdDao(): ChatAdDao = chatAdDaoLazy.value as ChatAdDao

  public override fun chatDatabaseHolder(): ChatDatabaseHolder =
      chatDatabaseHolderLazy.value as ChatDatabaseHolder

  public override fun chatMetadataDao(): ChatMetadataDAO = chatMetadataDaoLazy.value as ChatMetadataDAO
}
