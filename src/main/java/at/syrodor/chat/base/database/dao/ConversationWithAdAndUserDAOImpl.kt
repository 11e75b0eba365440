/*
 * Wraps the base DAO's write methods in a suspending Room transaction, builds a query flow over
 * the Ads and Conversations tables, and loads ad rows into a sparse map keyed by ad id. Each write
 * override only calls super inside performInTransactionSuspending, so the base method's separate
 * statements commit or roll back together. fetchAds fills a map that the caller supplies: its keys
 * are the wanted ids and its values are replaced with loaded records. Key sets larger than 999 are
 * split into batches that go back through the same method.
 */
package at.syrodor.chat.base.database.dao

import androidx.room.util.performInTransactionSuspending
import at.syrodor.chat.base.database.ChatDatabase
import unnamed.AdRecord
import unnamed.ChatUser
import unnamed.ConversationListResponseDTO
import unnamed.ConversationQueryCallback
import unnamed.DbConnection
import unnamed.LongSparseMap
import unnamed.QueryFlow
import unnamed.RoomFlows
import unnamed.SqlPlaceholders
import unnamed.SqlStrings
import unnamed.StatementUtils
import unnamed.StatusConverters

class ConversationWithAdAndUserDAOImpl(val database: ChatDatabase) : ConversationWithAdAndUserDao(database) {

    override suspend fun applyDelta(
        hostIds: List<String>,
        hostIdsWithLocalConversation: List<String>,
    ) = performInTransactionSuspending(database) {
        super.applyDelta(hostIds, hostIdsWithLocalConversation)
    }

    override suspend fun createLocalConversation(ad: AdRecord, user: ChatUser) = performInTransactionSuspending(database) {
        super.createLocalConversation(ad, user)
    }

    /**
     * The Ads and Conversations table names go to the flow together with a callback built for this
     * adId and this DAO.
     */
    override fun performGetConversation(adId: String): QueryFlow<*> {
        val tableNames = arrayOf("Ads", "Conversations")
        val query = ConversationQueryCallback(adId, this, 0)
        return RoomFlows.createFlow(database, true, tableNames, query)
    }

    override suspend fun upsert(response: ConversationListResponseDTO) = performInTransactionSuspending(database) {
        super.upsert(response)
    }

    override suspend fun upsert(list: List<*>) = performInTransactionSuspending(database) {
        super.upsert(list)
    }

    override suspend fun upsertWithDeleteAllExceptFirstPage(list: List<*>) = performInTransactionSuspending(database) {
        super.upsertWithDeleteAllExceptFirstPage(list)
    }

    /**
     * Keys are the ad ids to load. Each id that has a row gets its value replaced by an AdRecord,
     * and an id with no row keeps its previous value. An empty map returns before any SQL runs.
     */
    fun fetchAds(connection: DbConnection, ads: LongSparseMap<AdRecord?>) {
        if (ads.size() == 0) {
            return
        }
        val size = ads.size()
        // Keeps each IN list within SQLite's usual 999 bound-parameter limit. For example, 2500
        // keys run as batches of 999 and 999 inside the loop, and the last 502 run after it.
        if (size > 999) {
            // Large key sets are fetched in chunks of 999 keys
            val chunk = LongSparseMap<AdRecord?>(999)
            val total = ads.size()
            var index = 0
            var count = 0
            while (index < total) {
                chunk.put(ads.keyAt(index), null)
                index++
                if (++count == 999) {
                    // The chunk now holds exactly 999 keys, which is not over the threshold, so
                    // the recursive call takes the single-query path. The loaded values are then
                    // copied back into ads by key, and the chunk is cleared for reuse.
                    fetchAds(connection, chunk)
                    val chunkSize = chunk.size()
                    for (chunkIndex in 0 until chunkSize) {
                        ads.put(chunk.keyAt(chunkIndex), chunk.valueAt(chunkIndex))
                    }
                    chunk.clear()
                    count = 0
                }
            }
            // Flushes the leftover keys that did not fill a whole batch of 999.
            if (count > 0) {
                fetchAds(connection, chunk)
                val chunkSize = chunk.size()
                for (chunkIndex in 0 until chunkSize) {
                    ads.put(chunk.keyAt(chunkIndex), chunk.valueAt(chunkIndex))
                }
            }
            return
        }
        val builder = SqlStrings.builderOf("SELECT `id`,`uuid`,`name`,`image_url`,`price_eur`,`status`,`show_price`,`vertical` FROM `Ads` WHERE `id` IN (")
        // One placeholder is added per key, and the keys are bound starting at index 1, the first
        // SQLite parameter, in the map's key order.
        SqlPlaceholders.append(ads.size(), builder)
        val statement = connection.prepare(builder.append(")").toString())
        val keyCount = ads.size()
        var argIndex = 1
        for (index in 0 until keyCount) {
            statement.bindLong(ads.keyAt(index), argIndex)
            argIndex++
        }
        try {
            val idColumn = StatementUtils.getColumnIndex(statement, "id")
            // If the id column cannot be found, nothing is filled, and the finally block still
            // closes the statement.
            if (idColumn == -1) {
                return
            }
            while (statement.step()) {
                val key = statement.getLong(idColumn)
                // Only rows whose id is one of the requested keys are stored. Columns are read by
                // position 0 to 7, which must match the SELECT column order.
                if (ads.indexOfKey(key) >= 0) {
                    val id = statement.getLong(0)
                    val uuid = statement.getText(1)
                    val name = statement.getText(2)
                    // Nullable columns are checked with isNull before reading. show_price is
                    // stored as an integer, and any nonzero value becomes true.
                    val imageUrl = if (statement.isNull(3)) null else statement.getText(3)
                    val priceEur = if (statement.isNull(4)) null else statement.getText(4)
                    val status = StatusConverters.toAdStatus(if (statement.isNull(5)) null else statement.getText(5))
                    val showPrice = statement.getLong(6).toInt() != 0
                    val vertical = statement.getLong(7).toInt()
                    ads.put(key, AdRecord(id, uuid, name, imageUrl, priceEur, status, showPrice, vertical))
                }
            }
        } finally {
            statement.close()
        }
    }
}
