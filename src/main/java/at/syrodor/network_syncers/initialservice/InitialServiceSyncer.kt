package at.syrodor.network_syncers.initialservice

import io.reactivex.Completable
import kotlinx.coroutines.flow.Flow

/**
 * The app's initial data sync (application data, tokens, user data and context links). One
 * instance per Koin container, so every caller joins the same sync.
 */
interface InitialServiceSyncer {
    /**
     * Starts a sync for the named source unless one is running, and completes when it is done.
     */
    fun awaitSync(source: String): Completable

    /**
     * The same as awaitSync, for callers that name the sync by a token.
     */
    fun sync(source: String): Completable = awaitSync(source)

    /**
     * Emits true each time a sync run ends.
     */
    fun getSyncFlow(): Flow<Boolean>

    /**
     * Emits true once the initial sync has run, and again after each later run.
     */
    fun observeInitialSync(): Flow<Boolean> = getSyncFlow()
}
