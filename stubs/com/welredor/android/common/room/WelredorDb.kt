// Stand-in for the welredor segment-tracking SDK's Room database (its core has no file in the tree, nor
// the Room compiler's output for it, and the registry doesn't serve it): one database file per project,
// opened through Room, whose DAOs (events, aliases, metrics, errors, third-party data usage) keep their
// rows in memory for the life of the process and tell their observers of each change.
package com.welredor.android.common.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.welredor.android.errorreporting.db.ErrorDao
import com.welredor.android.event.db.EventDao
import com.welredor.android.identify.db.AliasDao
import com.welredor.android.metrics.db.MetricDao
import com.welredor.android.thirdparty.db.ThirdPartyDataDao

abstract class WelredorDb : RoomDatabase() {
    abstract fun eventDao(): EventDao

    abstract fun aliasDao(): AliasDao

    abstract fun metricDao(): MetricDao

    abstract fun errorDao(): ErrorDao

    abstract fun thirdPartyDataDao(): ThirdPartyDataDao

    companion object {
        /** Version 4 keeps its rows in the DAOs, so there is no table to change. */
        @JvmField
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
            }
        }
    }
}

@Suppress("unused")
class WelredorDb_Impl : WelredorDb() {
    private val eventDao by lazy { EventDao() }
    private val aliasDao by lazy { AliasDao() }
    private val metricDao by lazy { MetricDao() }
    private val errorDao by lazy { ErrorDao() }
    private val thirdPartyDataDao by lazy { ThirdPartyDataDao() }

    override fun eventDao(): EventDao = eventDao

    override fun aliasDao(): AliasDao = aliasDao

    override fun metricDao(): MetricDao = metricDao

    override fun errorDao(): ErrorDao = errorDao

    override fun thirdPartyDataDao(): ThirdPartyDataDao = thirdPartyDataDao

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0))

    @Suppress("DEPRECATION")
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(4) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                RoomOpenHelper.ValidationResult(true, null)
        }, HASH, HASH)
        return config.sqliteOpenHelperFactory!!.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun clearAllTables() {
        eventDao.clear()
        aliasDao.clear()
        metricDao.clear()
        errorDao.clear()
        thirdPartyDataDao.clear()
    }

    private companion object {
        const val HASH = "welredor-in-memory-4"
    }
}
