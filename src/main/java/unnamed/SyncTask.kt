/*
 * Runs one of several fixed actions against a BrazeDataCache as a no-argument function, picked by
 * the id given at construction. Most branches read the cache's components and messenger at call
 * time. Several of them do nothing when the cache already has a subscriber for the relevant type,
 * gate their work on k.I(), and otherwise send a ContentCardsError with the DEFAULT reason and
 * DO_NOT_RETRY. Two branches catch any Exception, log it and pass it to publishError, so failures
 * do not escape invoke.
 */
package unnamed

import com.braze.events.ChannelUpdateReason
import com.braze.events.RetryState
import com.braze.support.BrazeLogger

class SyncTask(val dataCache: BrazeDataCache, val id: Int) : () -> Any {

    // The id selects which of the data cache's actions this task runs.
    override fun invoke(): Any {
        // Only id 0 yields a value; every other branch returns Unit, so invoke is typed Any.
        when (id) {
            // When k.I() is true, returns ContentCardsCacheState holding a copied list of the
            // cards from z.a(true, null) together with z.c(); otherwise returns an error state
            // with no retry.
            0 -> {
                val cache = dataCache
                val contentCardsEnabled = (cache.getComponents() as bo.app.cj).k.I()
                val errorReasons = ErrorReasons.DEFAULT
                val retryState = RetryState.DO_NOT_RETRY
                return if (contentCardsEnabled) ContentCardsCacheState(ContentCardsCacheSnapshot(ArrayList((cache.getComponents() as bo.app.cj).z.a(true, null).cards), (cache.getComponents() as bo.app.cj).z.c())) else ContentCardsError(errorReasons, retryState)
            }
            1 -> {
                val cache2 = dataCache
                try {
                    AlignmentDefaults.forObject(cache2, null, null, false, BrazeLogMessageSupplier(5), 7)
                    if ((cache2.getComponents() as bo.app.cj).k.I()) {
                        (cache2.messenger as EventMessenger).h(ContentCardsData::class.java, (cache2.getComponents() as bo.app.cj).z.a(true, null))
                    }
                    return Unit
                } catch (e: Exception) {
                    // Any exception from the logging, the k.I() check or the send is logged at W
                    // priority and published, and the task still returns Unit.
                    AlignmentDefaults.forObject(cache2, BrazeLogger.Priority.W, e, false, BrazeLogMessageSupplier(6), 4)
                    cache2.publishError(e)
                    return Unit
                }
            }
            2 -> {
                val cache3 = dataCache
                AlignmentDefaults.forObject(cache3, BrazeLogger.Priority.V, null, false, LazyMessageSupplier(24), 6)
                bo.app.ma.a((cache3.getComponents() as bo.app.cj).u, null, 3)
                return Unit
            }
            3 -> {
                val o = dataCache
                (o.getComponents() as bo.app.cj).y.a(bo.app.e3.UNKNOWN)
                return Unit
            }
            // The order of checks matters. An existing SessionStartAction subscriber stops all
            // work, and otherwise k.L() decides between calling f() on x and the failure path,
            // which logs, posts a q9 to i and sends SessionStartFailedEvent with no retry.
            4 -> {
                val cache4 = dataCache
                if (BrazeDataCache.hasSubscriber(cache4, SessionStartAction::class.java)) {
                } else if ((cache4.getComponents() as bo.app.cj).k.L()) {
                    val sessionManager = (cache4.getComponents() as bo.app.cj).x
                    sessionManager.f()
                } else {
                    AlignmentDefaults.forObject(cache4, BrazeLogger.Priority.I, null, false, SessionLogMessageSupplier(13), 6)
                    (cache4.getComponents() as bo.app.cj).i.h(bo.app.q9::class.java, bo.app.q9())
                    (cache4.messenger as EventMessenger).h(SessionStartAction::class.java, SessionStartFailedEvent(ErrorReasons.DEFAULT, RetryState.DO_NOT_RETRY))
                }
                return Unit
            }
            5 -> {
                val o2 = dataCache
                AlignmentDefaults.forObject((o2.getComponents() as bo.app.cj).v, null, null, false, ScheduleMessageSupplier(19), 7)
                return Unit
            }
            // An existing ContentCardsState subscriber makes this a no-op; otherwise k.I() must be
            // true before anything is requested.
            6 -> {
                val cache5 = dataCache
                if (BrazeDataCache.hasSubscriber(cache5, ContentCardsState::class.java)) {
                } else if ((cache5.getComponents() as bo.app.cj).k.I()) {
                    if ((cache5.getComponents() as bo.app.cj).k.G()) {
                        val flushConfig = (cache5.getComponents() as bo.app.cj).l.c.a_6
                        // The early local refresh needs a non-null flushConfig whose a_6.g() and
                        // b.get() both return true; if any check fails, control falls through to
                        // the request below.
                        if (flushConfig != null && flushConfig.a_6.g() && flushConfig.b.get()) {
                            AlignmentDefaults.forObject(cache5, BrazeLogger.Priority.V, null, false, DataCacheLogMessageSupplier(3), 6)
                            val messenger = cache5.messenger
                            val cardRepository = (cache5.getComponents() as bo.app.cj).z
                            // Unlike branches 0 and 7, this snapshot passes the current time to
                            // z.a instead of null.
                            val cardCacheSnapshot = cardRepository.a(true, TimeUtils.currentTime())
                            val lastReceivedFromServerTimestamp = (cache5.getComponents() as bo.app.cj).z.c()
                            val cardCacheSnapshot2 = ContentCardsCacheSnapshot(ArrayList(cardCacheSnapshot.cards), lastReceivedFromServerTimestamp)
                            // Hands o4.a the messenger, the snapshot and a refresh event marked
                            // MANUAL_SERVER_REFRESH, then returns before the request below.
                            bo.app.o4.a(messenger, cardCacheSnapshot, ContentCardsData::class.java, ContentCardsRefreshEvent(cardCacheSnapshot2, ChannelUpdateReason.MANUAL_SERVER_REFRESH), ContentCardsState::class.java)
                            return Unit
                        }
                    }
                    val source = (cache5.getComponents() as bo.app.cj).u
                    val str2 = (cache5.getComponents() as bo.app.cj).z.f_3
                    val cause = (cache5.getComponents() as bo.app.cj).z.g
                    // Reached when k.G() is false or a flush check fails; passes z's f_3 and g to
                    // u.a, tagged CLIENT_INITIATED.
                    source.a(str2, cause, bo.app.e3.CLIENT_INITIATED)
                } else {
                    // With k.I() false, this exception is logged at E priority, then published,
                    // then followed by a ContentCardsError state.
                    val illegalStateException = IllegalStateException("Content Cards are disabled. Not requesting a Content Cards refresh.")
                    AlignmentDefaults.forObject(cache5, BrazeLogger.Priority.E, illegalStateException, false, DataCacheLogMessageSupplier(4), 4)
                    cache5.publishError(illegalStateException)
                    (cache5.messenger as EventMessenger).h(ContentCardsState::class.java, ContentCardsError(ErrorReasons.DEFAULT, RetryState.DO_NOT_RETRY))
                }
                return Unit
            }
            7 -> {
                val cache6 = dataCache
                val hasSubscribed = BrazeDataCache.hasSubscriber(cache6, ContentCardsState::class.java)
                val messenger2 = cache6.messenger
                if (hasSubscribed) {
                } else if ((cache6.getComponents() as bo.app.cj).k.I()) {
                    // Wraps a copied list of the cached cards and z.c() in CacheLoadState.
                    val cardCacheSnapshot3 = (cache6.getComponents() as bo.app.cj).z.a(true, null)
                    val lastReceivedFromServerTimestamp = (cache6.getComponents() as bo.app.cj).z.c()
                    bo.app.o4.a(messenger2, cardCacheSnapshot3, ContentCardsData::class.java, CacheLoadState(ContentCardsCacheSnapshot(ArrayList(cardCacheSnapshot3.cards), lastReceivedFromServerTimestamp)), ContentCardsState::class.java)
                } else {
                    // With k.I() false, logs and then sends a ContentCardsError with no retry.
                    AlignmentDefaults.forObject(cache6, null, null, false, BrazeLogMessageSupplier(7), 7)
                    (messenger2 as EventMessenger).h(ContentCardsState::class.java, ContentCardsError(ErrorReasons.DEFAULT, RetryState.DO_NOT_RETRY))
                }
                return Unit
            }
            8 -> {
                val cache7 = dataCache
                (cache7.getComponents() as bo.app.cj).u.a(0L)
                return Unit
            }
            else -> {
                // Every id outside 0 to 8, negatives included, sends a BrazeUserChangeEvent with
                // the current user id. An exception from getUserId or from the send is logged at W
                // priority and published, and Unit is still returned.
                val cache8 = dataCache
                try {
                    AlignmentDefaults.forObject(cache8, null, null, false, DataCacheLogMessageSupplier(8), 7)
                    val messenger3 = cache8.messenger
                    val brazeUserContract = cache8.brazeUser
                    (messenger3 as EventMessenger).h(BrazeUserChangeEvent::class.java, BrazeUserChangeEvent(brazeUserContract.getUserId()))
                    return Unit
                } catch (e2: Exception) {
                    AlignmentDefaults.forObject(cache8, BrazeLogger.Priority.W, e2, false, DataCacheLogMessageSupplier(9), 4)
                    cache8.publishError(e2)
                    return Unit
                }
            }
        }
    }
}
