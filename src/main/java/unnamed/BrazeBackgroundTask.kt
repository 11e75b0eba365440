/*
 * Runs one of three Braze jobs when invoked, chosen by taskType: 0 refreshes cached content cards
 * for userId and publishes the update, 1 switches the current user, and any other value forwards a
 * payload built from userId and previousUserId. The two string fields change meaning per branch;
 * in the last branch they serve as a stream id and a second key. Switching users rebuilds the
 * instance's component set through braze.setComponents, so every braze.components() call after
 * that point reaches the new set, while a reference to the old set is kept for the steps that
 * follow.
 */
package unnamed

import com.braze.enums.DataStoreKey
import com.braze.events.ChannelUpdateReason
import com.braze.support.BrazeLogger.Priority

class BrazeBackgroundTask(
    val userId: String?,
    val brazeManager: BrazeInstance,
    val previousUserId: String?,
    val taskType: Int
) : () -> Unit {

    /**
     * Argument order differs from the primary constructor, and the task type is fixed at 2, which
     * falls to the forwarding branch.
     */
    constructor(
        userId: String?,
        previousUserId: String?,
        brazeManager: BrazeInstance
    ) : this(userId, brazeManager, previousUserId, 2)

    override operator fun invoke() {
        when (this.taskType) {
            0 -> {
                val braze = this.brazeManager
                val userId = this.userId
                // Blank as well as null ids stop the refresh, and nothing is published.
                if (userId.isNullOrBlank()) {
                    SdkLogger.log(braze, Priority.W) { "Requesting cache update with a null or blank userId. Doing nothing." }
                } else {
                    val cacheRequest = bo.app.z4(userId)
                    val cardCache = (braze.components() as bo.app.cj).z.a(cacheRequest, this.previousUserId)
                    // An event is published only when the lookup returns a cache; its cards are
                    // copied into a new list and paired with the value read as lastSync.
                    if (cardCache != null) {
                        val eventManager = braze.eventPublisher
                        val updateReason = ChannelUpdateReason.AUTO_SERVER_REFRESH
                        val lastSync = (braze.components() as bo.app.cj).z.c()
                        val payload = ContentCardsPayload(ArrayList(cardCache.cards), lastSync)
                        val publishedEvent = ContentCardsUpdatedEvent(payload, updateReason)
                        bo.app.o4.a(eventManager, cardCache, CachedContentCards::class.java, publishedEvent, ContentCardsChannelEvent::class.java)
                    }
                }
            }
            1 -> {
                val braze = this.brazeManager
                val newUserId = this.userId
                // This branch rejects only null or empty ids, so a whitespace-only id passes on to
                // the length check.
                if (newUserId.isNullOrEmpty()) {
                    SdkLogger.log(braze, Priority.W) { "External user id cannot be null or empty - not changing user" }
                } else if (utf8Length(newUserId) > 997) {
                    SdkLogger.log(braze, Priority.W) { "External user id cannot be longer than 997 bytes - not changing user" }
                } else {
                    val currentUserId = braze.brazeUser.getUserId()
                    // For the same user the components are left as they are, and only the reset
                    // request for a non-blank previousUserId is sent.
                    if (currentUserId == newUserId) {
                        SdkLogger.log(braze, Priority.I) { "External user id is same as the current user, not changing user" }
                        val prevUserIdFinal = this.previousUserId
                        if (prevUserIdFinal != null && !prevUserIdFinal.isBlank()) {
                            SdkLogger.log(braze) { "Requesting a user reset." }
                            (braze.components() as bo.app.cj).r.b(prevUserIdFinal)
                        }
                    } else {
                        SdkLogger.log(braze, Priority.I) { "Changing the current user from: $currentUserId to: $newUserId" }
                        val registry = (braze.components() as bo.app.cj).i
                        val lock = registry.lock
                        val subscribers = registry.subscribers
                        // Keys are collected first and removed after the loop, so the map is not
                        // changed while its entries are iterated; the finally block releases the
                        // lock even if a matcher throws.
                        lock.lock()
                        try {
                            // drop every event class that has a matching subscriber registered
                            val keysToRemove = ArrayList<Class<*>>()
                            for (entry in subscribers.entries) {
                                val key = entry.key as Class<*>
                                val value = entry.value as List<*>
                                if (value.any { it is TriggerEventMatcher && it.matches() }) {
                                    keysToRemove.add(key)
                                }
                            }
                            for (key in keysToRemove) {
                                subscribers.remove(key)
                            }
                        } finally {
                            lock.unlock()
                        }
                        val repository = (braze.components() as bo.app.cj).q
                        repository.b.clearData(DataStoreKey.PUSH_MAX_CAMPAIGNS)
                        repository.b.clearData(DataStoreKey.PUSH_MAX_LAST_UPDATE)
                        (braze.components() as bo.app.cj).u.d()
                        (braze.components() as bo.app.cj).l.n()
                        braze.offlineUserStorageProvider.b(newUserId)
                        // The current components are captured before they are replaced, so the
                        // later steps can still act on the old set.
                        val oldComponents = braze.components()
                        val context = braze.context
                        val offlineStorage = braze.offlineUserStorageProvider
                        val deviceInfo = braze.deviceInfo()
                        val eventPublisher = braze.eventPublisher
                        val deviceIdProvider = braze.deviceIdProvider
                        val appStateProvider = braze.appStateProvider()
                        val pushDelivery = braze.pushDeliveryManager
                        val enableTracking = BrazeInstance.enableTracking
                        val cacheEnabled = BrazeInstance.enableCache
                        var settingsProvider = BrazeInstance.sharedSettings
                        // Settings are created once and stored in the shared static field, so
                        // later user switches reuse the same object.
                        if (settingsProvider == null) {
                            settingsProvider = bo.app.h6(braze.context, braze.deviceInfo())
                        }
                        BrazeInstance.sharedSettings = settingsProvider
                        // The new set is built from the same context, storage, providers and
                        // static flags; every later components() call in this branch reaches it.
                        braze.setComponents(
                            bo.app.cj(
                                context, offlineStorage, deviceInfo,
                                eventPublisher, deviceIdProvider, appStateProvider,
                                pushDelivery, enableTracking, cacheEnabled,
                                settingsProvider, BrazeInstance.enableFeatureFlags
                            )
                        )
                        // Here the reset request goes to the new components, after the switch.
                        val prevUserIdFinal = this.previousUserId
                        if (prevUserIdFinal != null && !prevUserIdFinal.isBlank()) {
                            SdkLogger.log(braze) { "Requesting a user reset." }
                            (braze.components() as bo.app.cj).r.b(prevUserIdFinal)
                        }
                        (braze.components() as bo.app.cj).a().j()
                        (braze.components() as bo.app.cj).u.n()
                        val launch = oldComponents as bo.app.cj
                        val sessionHandler = launch.j
                        // The clear runs only when the old set's flag flips from false to true, so
                        // it happens at most once for that set.
                        if (sessionHandler.c.compareAndSet(false, true)) {
                            sessionHandler.b.clear()
                        }
                        // The follow-up work on the old components runs as a coroutine on
                        // SdkCoroutineScope, so invoke returns without waiting for it.
                        CoroutineLauncher.launch(
                            SdkCoroutineScope,
                            null,
                            null,
                            bo.app.bj(
                                launch,
                                null
                            ),
                            3
                        )
                    }
                }
            }
            else -> {
                val braze = this.brazeManager
                val streamId = this.userId
                if (streamId.isNullOrBlank()) {
                    // The warning is logged twice, under EventLogTag and under the instance, and
                    // nothing is forwarded.
                    SdkLogger.log(EventLogTag, Priority.W) { "BrazeBroadCastReceiver did not contain the necessary extras. Cannot forward data to Braze." }
                    SdkLogger.log(braze, Priority.W) { "BrazeBroadCastReceiver did not contain the necessary extras. Cannot forward data to Braze." }
                } else {
                    val previousUserId = this.previousUserId
                    if (previousUserId.isNullOrBlank()) {
                        SdkLogger.log(EventLogTag, Priority.W) { "BrazeBroadCastReceiver did not contain the necessary extras. Cannot forward data to Braze." }
                        SdkLogger.log(braze, Priority.W) { "BrazeBroadCastReceiver did not contain the necessary extras. Cannot forward data to Braze." }
                    } else {
                        // A null payload is dropped without a log.
                        val payload = bo.app.e2.g.o(streamId, previousUserId)
                        if (payload != null) {
                            // With the environment flag on, the payload is queued in the storage
                            // provider from AdvertDetailLog instead of being passed to the
                            // components.
                            if (BrazeInstance.environment.isEnabled()) {
                                SdkLogger.log(braze) { "Simulating forwarding payload to Braze SDK." }
                                AdvertDetailLog.getStorageProvider(braze.context).enqueue(payload)
                            } else {
                                (braze.components() as bo.app.cj).u.a(payload)
                            }
                        }
                    }
                }
            }
        }
    }
}
