/*
 * Room database implementation that builds the SQLite open helper, declares which tables its
 * invalidation tracker watches, reports no auto-migrations and hands out four DAOs. Each DAO
 * accessor creates its instance on the first call and caches it in a volatile field, so later
 * calls return the same object.
 */
package com.fenlelia.messaging.core.common.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.impl.n_2

import com.fenlelia.messaging.core.common.data.database.dao.user.UserDao
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.ConversationDao
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.ConversationDaoImpl
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.MessageDao
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.PartnerDao

import java.util.Collections

public class MessagingDatabase_Impl : MessagingDatabase() {
  @Volatile
  @JvmField
  public var _messageDao: MessageDao? = null

  @Volatile
  @JvmField
  public var _partnerDao: PartnerDao? = null

  @Volatile
  @JvmField
  public var _conversationDao: ConversationDaoImpl? = null

  @Volatile
  @JvmField
  public var _userDao: UserDao? = null

  /**
   * Watches the four tables by name, with two empty maps, so no extra table or view mappings are
   * registered.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      HashMap<String, Set<String>>(0), HashMap<String, Set<String>>(0), "conversations", "messages",
      "partners", "user")

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The open callback wraps this database and two fixed hash strings; the helper is then built
    // from the config's context, name and this callback by the factory that the config supplies.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, n_2(this),
        "c755b1e303855515a8134517b7195b58", "7c9d84e2cd29615dd3ce65323a4ceaa7")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No auto-migrations exist, so an empty list is returned and the supplied specs map is not used.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _specsSet: HashSet<Class<out AutoMigrationSpec>> = hashSetOf()
    return _specsSet
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, MutableList<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, MutableList<Class<*>>> = HashMap()
    // None of the DAOs needs a type converter
    val _noConverters: MutableList<Class<*>> = Collections.emptyList()
    _typeConvertersMap.put(MessageDao::class.java, _noConverters)
    _typeConvertersMap.put(PartnerDao::class.java, _noConverters)
    _typeConvertersMap.put(ConversationDao::class.java, _noConverters)
    _typeConvertersMap.put(UserDao::class.java, _noConverters)
    return _typeConvertersMap
  }

  public override fun conversationDao(): ConversationDao {
    // Double-checked locking: once the field is set, the fast path skips the lock, and the
    // repeated null check inside synchronized means two threads racing on first use still create
    // only one ConversationDaoImpl.
    return if (_conversationDao != null) _conversationDao!! else kotlin.run {
      synchronized(this) {
        if (_conversationDao == null) {
          _conversationDao = ConversationDaoImpl(this)
        }
        _conversationDao!!
      }
    }
  }

  public override fun messageDao(): MessageDao {
    return if (_messageDao != null) _messageDao!! else kotlin.run {
      synchronized(this) {
        if (_messageDao == null) {
          _messageDao = MessageDao(this)
        }
        _messageDao!!
      }
    }
  }

  public override fun partnerDao(): PartnerDao {
    return if (_partnerDao != null) _partnerDao!! else kotlin.run {
      synchronized(this) {
        if (_partnerDao == null) {
          _partnerDao = PartnerDao(this)
        }
        _partnerDao!!
      }
    }
  }

  public override fun userDao(): UserDao {
    return if (_userDao != null) _userDao!! else kotlin.run {
      synchronized(this) {
        if (_userDao == null) {
          _userDao = UserDao(this)
        }
        _userDao!!
      }
    }
  }
}
