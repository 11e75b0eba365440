/*
 * Checks ChatStoreMigration9To10, which moves the chat sync state from the preferences DataStore
 * file into a ChatMetadata row of the database being migrated. database opens an in-memory SQLite
 * database at version 9 whose callbacks do nothing, so the migration has to make the table itself;
 * metadata reads its rows back. One test fills the store and expects one row and the store file
 * gone; the other leaves the store empty and expects no row.
 */
package at.syrodor.chat.base.database.migration

import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatStoreMigration9To10Test {
    private val context = RuntimeEnvironment.getApplication()

    private fun database(): SupportSQLiteDatabase = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name(null).callback(
            object : SupportSQLiteOpenHelper.Callback(9) {
                override fun onCreate(db: SupportSQLiteDatabase) = Unit
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }
        ).build()
    ).writableDatabase

    /**
     * The has-more flag is read as an integer, since SQLite keeps a boolean as 0 or 1.
     */
    private fun metadata(db: SupportSQLiteDatabase): List<Triple<Int, String?, Int>> =
        db.query("SELECT id, sync_time, has_more_conversations_to_load FROM ChatMetadata").use { c ->
            buildList { while (c.moveToNext()) add(Triple(c.getInt(0), c.getString(1), c.getInt(2))) }
        }

    @Test
    fun theStoredSyncStateMovesIntoTheMetadataRowAndTheOldStoreFileGoes() = runBlocking {
        // The store's own scope, cancelled at the end so its work stops after the test.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // The file name the migration is expected to delete.
        val file = context.dataStoreFile("chat.preferences_pb")
        val chatStore = PreferenceDataStoreFactory.create(scope = scope) { file }
        chatStore.edit {
            it[stringPreferencesKey("PREF_CHAT_LAST_SYNC_TIME")] = "2026-12-01T10:00:00Z"
            it[booleanPreferencesKey("PREF_CHAT_HAS_MORE_CONVERSATIONS_TO_LOAD")] = true
        }
        val db = database()

        // The migration runs on the test thread inside runBlocking.
        ChatStoreMigration9To10(chatStore, context).migrate(db)

        // One row with id 1, the stored sync time as text, and true kept as 1.
        assertEquals(listOf(Triple(1, "2026-12-01T10:00:00Z", 1)), metadata(db))
        assertFalse(file.exists())
        db.close()
        scope.cancel()
    }

    @Test
    fun anEmptyStoreLeavesTheNewTableEmpty() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // Nothing is written, so the store reads as empty.
        val chatStore = PreferenceDataStoreFactory.create(scope = scope) { context.dataStoreFile("chat.preferences_pb") }
        val db = database()

        ChatStoreMigration9To10(chatStore, context).migrate(db)

        // An empty store still leaves a ChatMetadata table to query, but with no row.
        assertEquals(emptyList<Triple<Int, String?, Int>>(), metadata(db))
        db.close()
        scope.cancel()
    }
}
