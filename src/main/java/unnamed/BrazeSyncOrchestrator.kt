/*
 * Runs one-time sync steps against a set of stores. Each of the three cached-data publish methods
 * follows the same path: it reads a collection and a last-refresh or last-update value from a
 * store, wraps them in a snapshot update, and publishes it through outboundPublisher cast to
 * EventPublisher. It then calls the store, or the session store, with bo.app.e3.SESSION_START.
 * Every guarded method claims its own AtomicBoolean with compareAndSet, and no shown code resets a
 * flag, so a step runs only for its first caller per instance. No method checks another's flag, so
 * the steps may be called in any order. processSessionUpdate is the unguarded exception and acts
 * on every call where sessionStore.u_2 is true.
 */
package unnamed

import android.content.Context
import com.braze.enums.DataStoreKey
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each publish, flush or close step runs at most once; repeated calls only log.
 */
class BrazeSyncOrchestrator(
    val appContext: Context,
    val eventManager: bo.app.x2,
    val eventPublisher: EventPublisher,
    val sessionStore: bo.app.z2,
    val analyticsStore: bo.app.wi,
    val dataStore: bo.app.e6,
    val pushEventProcessor: bo.app.ji,
    requestHandler: bo.app.ni,
    val contentCardStore: bo.app.c9,
    val registrationHandler: RegistrationHandler,
    val outboundPublisher: bo.app.ya,
    val configProvider: ConfigProvider,
    val cachedListStore: bo.app.c5,
    val serverConfigManager: bo.app.gg,
    val triggerManager: bo.app.sg,
    val cachedEntriesStore: bo.app.o9,
    val featureManager: bo.app.be,
    val keyedItemsStore: bo.app.p0,
    val componentManager: bo.app.i
) {
    var sessionStorage: bo.app.ci? = null
    /**
     * Exposes the constructor argument of type bo.app.ni as bo.app.ib; the assignment compiles
     * only because bo.app.ni can be used as that type.
     */
    val requestHandler: bo.app.ib = requestHandler
    /**
     * Set to true by processSessionUpdate whenever sessionStore.u_2 is true; no shown method
     * clears it.
     */
    val stopFlag = AtomicBoolean(false)
    val sessionStartFlag = AtomicBoolean(false)
    val eventFlushFlag = AtomicBoolean(false)
    val pendingUploadFlag = AtomicBoolean(false)
    val triggerFlag = AtomicBoolean(false)
    val refreshFlag = AtomicBoolean(false)
    val dataSyncFlag = AtomicBoolean(false)
    val refreshDataFlag = AtomicBoolean(false)
    val flushFlag = AtomicBoolean(false)

    fun publishCachedKeyedItems() {
        // compareAndSet succeeds for exactly one caller even under concurrency, because the flag
        // moves from false to true once and is never reset here; every later call takes the
        // logging branch.
        if (refreshDataFlag.compareAndSet(false, true)) {
            LogUtil.logForObject(this, null, null, false, SessionLogMessage(29))
            val keyedItemsStore = this.keyedItemsStore
            // Each element must be a KeyedItem or the cast throws ClassCastException; when two
            // items share a key, associateBy keeps the later one.
            val itemsByKey = keyedItemsStore.a().associateBy { (it as KeyedItem).key }
            // Falls back to 0L when no refresh time was stored, so a snapshot from a
            // never-refreshed store carries 0.
            val lastRefresh = keyedItemsStore.f_3.readData(DataStoreKey.LAST_REFRESH_IN_SECONDS, 0L) as Long
            (outboundPublisher as EventPublisher).publish(
                KeyedItemsEvent::class.java,
                KeyedItemsUpdate(KeyedItemsSnapshot(itemsByKey, lastRefresh))
            )
            // Runs only after the publish, so the snapshot above reflects the store before this
            // call.
            keyedItemsStore.a(bo.app.e3.SESSION_START)
        } else {
            LogUtil.logForObject(this, null, null, false, SyncLogMessage(0))
        }
    }

    fun publishCachedList() {
        if (pendingUploadFlag.compareAndSet(false, true)) {
            LogUtil.logForObject(this, null, null, false, SyncLogMessage(13))
            val cachedListStore = this.cachedListStore
            // Copies into a new ArrayList so the published snapshot holds its own list rather than
            // the store's.
            val items = ArrayList(cachedListStore.a(true, null).a)
            val lastUpdate = cachedListStore.c()
            (outboundPublisher as EventPublisher).publish(
                ListEvent::class.java,
                ListUpdate(ListSnapshot(items, lastUpdate))
            )
            // Unlike the keyed-items path, the follow-up goes through sessionStore, which receives
            // the list store's own fields together with bo.app.e3.SESSION_START.
            sessionStore.a(cachedListStore.f_3, cachedListStore.g, bo.app.e3.SESSION_START)
        } else {
            LogUtil.logForObject(this, null, null, false, SyncLogMessage(14))
        }
    }

    fun closeSession() {
        // Guarded by dataSyncFlag, so sessionStore.u() runs at most once per instance.
        if (dataSyncFlag.compareAndSet(false, true)) {
            LogUtil.logForObject(this, null, null, false, SessionLogMessage(27))
            sessionStore.u()
        } else {
            LogUtil.logForObject(this, null, null, false, SessionLogMessage(28))
        }
    }

    fun publishCachedEntries() {
        if (triggerFlag.compareAndSet(false, true)) {
            LogUtil.logForObject(this, null, null, false, SyncLogMessage(10))
            val cachedEntriesStore = this.cachedEntriesStore
            val entries = cachedEntriesStore.c()
            // Uses the same 0L default as the keyed-items path when no refresh time is stored.
            val lastRefresh = cachedEntriesStore.e.readData(DataStoreKey.LAST_REFRESH_IN_SECONDS, 0L) as Long
            (outboundPublisher as EventPublisher).publish(
                EntriesEvent::class.java,
                EntriesUpdate(EntriesSnapshot(entries, lastRefresh))
            )
            cachedEntriesStore.c.a(bo.app.e3.SESSION_START)
        } else {
            LogUtil.logForObject(this, null, null, false, SyncLogMessage(11))
        }
    }

    fun flushEvents() {
        // Guarded by refreshFlag rather than eventFlushFlag, so sessionStore.x() runs at most once
        // per instance.
        if (refreshFlag.compareAndSet(false, true)) {
            LogUtil.logForObject(this, null, null, false, SyncLogMessage(6))
            sessionStore.x()
        } else {
            LogUtil.logForObject(this, null, null, false, SyncLogMessage(7))
        }
    }

    fun publishRefreshRequest() {
        if (flushFlag.compareAndSet(false, true)) {
            LogUtil.logForObject(this, null, null, false, SessionLogMessage(25))
            // Goes through eventPublisher, not outboundPublisher, and publishes a fresh bo.app.zf
            // keyed by its own class.
            eventPublisher.publish(bo.app.zf::class.java, bo.app.zf())
        } else {
            LogUtil.logForObject(this, null, null, false, SessionLogMessage(26))
        }
    }

    fun processSessionUpdate() {
        // A new event object is built on every call; it is forwarded only if the branch below
        // marks it.
        val updateSessionEvent = bo.app.cd()
        val sessionStore = this.sessionStore

        // Only update when the session store reports pending changes.
        if (sessionStore.u_2.get()) {
            stopFlag.set(true)
            LogUtil.logForObject(this, null, null, false, SessionLogMessage(24))
            updateSessionEvent.b = true
            // Called after stopFlag is set and the event is marked, so the event is still
            // forwarded after sessionStore.a(false) has run.
            sessionStore.a(false)
        }

        // The explicit == true comparison means a null or false b skips the forward.
        if (updateSessionEvent.b == true) {
            bo.app.ma.a(sessionStore, updateSessionEvent, 2)
        }
    }
}
