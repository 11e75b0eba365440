/*
 * Copies the stored chat sync time and more-conversations flag from the preference store into the
 * ChatMetadata row with id 1, but only when either holds a non-default value.
 */
package at.syrodor.chat.base.database.migration

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.sqlite.db.SupportSQLiteDatabase
import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.convenience.datastore.getStringDefault
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the last chat sync time and the "more conversations" flag from the preference store
 * into the conversation metadata row of the database.
 */
internal suspend fun CoroutineScope.migrate(chatStore: DataStore<Preferences>, db: SupportSQLiteDatabase) {
    val lastSynctime = chatStore.getStringDefault("PREF_CHAT_LAST_SYNC_TIME", null)
    val hasMoreConversationPagesToLoad = chatStore.getBooleanDefault("PREF_CHAT_HAS_MORE_CONVERSATIONS_TO_LOAD", false)
    val hasMorePages = if (hasMoreConversationPagesToLoad) 1 else 0

    // With a null sync time and a false flag there is nothing to move, so no row is written.
    if (lastSynctime != null || hasMorePages != 0) {
        val contentValues = ContentValues().apply {
            put("id", 1)
            put("sync_time", lastSynctime)
            put("has_more_conversations_to_load", hasMorePages)
        }
        // CONFLICT_REPLACE replaces a row that clashes on a unique constraint instead of failing
        // the insert.
        db.insert("ChatMetadata", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
    }
}
