/*
 * Owns the one Room database instance for messaging and hands it out reactively. The builder is
 * kept until something subscribes to the shared lazy flowable. That subscription builds the
 * database once, stores it in database and sets isCreated. After that, both getters wrap the
 * stored instance directly instead of going through the flowable.
 */
package com.oblera.domain.messaging.database

import android.annotation.SuppressLint
import android.content.Context

import androidx.room.RoomDatabase

import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.utils.Mockable

import androidx.room.Room

import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

import io.reactivex.Flowable
import io.reactivex.Single

@Mockable
internal class MessagingDatabaseOwner(internal val databaseBuilder: RoomDatabase.Builder<MessagingDatabase>) {
    /**
     * This constructor registers the listed schema migrations on a builder for the database file
     * named messaging_db.
     */
    constructor(applicationContext: Context): this(
            databaseBuilder = Room.databaseBuilder(applicationContext, MessagingDatabase::class.java, "messaging_db").apply {
                addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_12_13, MIGRATION_13_14)
                // When Room finds no registered migration path for an upgrade, it drops and
                // recreates the tables instead of throwing, so stored data is lost.
                fallbackToDestructiveMigration()
            }
    )

    @SuppressLint("CheckResult")
    fun createDbNow(transformer: SchedulersTransformer) {
        // Both the emitted database and any error are discarded; the call only starts the build
        // through the transformer.
        transformer.execute(getDatabaseFlowable()).subscribe({}, {})
    }

    var database: MessagingDatabase? = null

    // Builds the database only once, on the first subscription
    private val flowable by lazy {
        Flowable.fromCallable(Callable {
            if (!isCreated.get()) {
                database = databaseBuilder.build()
                isCreated.set(true)
            }
            database!!
        }).share()
    }

    /**
     * It can be declared after flowable because the callable reads it only at subscription time.
     * It is set only after database is assigned, so a true value means database is non-null.
     */
    internal val isCreated = AtomicBoolean(false)

    fun getDatabaseFlowable(): Flowable<MessagingDatabase> =
            database?.let { Flowable.just(it) } ?: flowable

    fun getDatabaseSingle() : Single<MessagingDatabase> =
            database?.let { getDatabaseFlowable().single(it) } ?: getDatabaseFlowable().singleOrError()

    fun isDatabaseCreatedNow() = isCreated.get()
}
