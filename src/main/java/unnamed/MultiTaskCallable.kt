/*
 * Bundles seven deferred jobs behind one Callable, choosing the job by taskId and casting payload
 * and extra to the types that job needs, so a mismatched pair throws ClassCastException at call
 * time. Depending on the branch, it runs a blocking Room database block, writes config JSON to a
 * private file, hands an intent to the app's messaging service and returns a status code, or
 * persists fetch settings to SharedPreferences. The remaining branches return a per-key count
 * cached in metrics, emit a state snapshot, or return a Single that reuses a recent cached value.
 * The branches that write a file or preferences hold a lock, so concurrent calls on the same
 * object do not interleave.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.util.Log
import androidx.room.util.performBlocking
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import java.io.IOException
import java.util.concurrent.Callable
import kotlin.Pair

/**
 * Runs one of several deferred tasks, selected by [taskId].
 */
internal class MultiTaskCallable(
    val taskId: Int,
    val payload: Any?,
    val extra: Any?
) : Callable<Any?> {
    @Throws(IOException::class)
    override fun call(): Any? {
        when (taskId) {
            0 -> {
                val repository = payload as StoreRepository
                val key = extra as String

                // Blocks the calling thread until ConnectionBlock finishes; the false and true
                // arguments ask for a writable connection inside a transaction.
                performBlocking(repository.dao.database, false, true, ConnectionBlock(key, 4))

                return Unit
            }
            1 -> {
                val cache = payload as ConfigFileCache
                val config = extra as StoredConfig
                val storage = cache.storage
                synchronized(storage) {
                    // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file, so each
                    // call rewrites the whole config rather than appending to it.
                    val stream = storage.context.openFileOutput(storage.fileName, 0)
                    try {
                        stream.write(config.json.toString().toByteArray(charset("UTF-8")))
                    } finally {
                        // Closing in finally releases the stream even when write throws; the
                        // IOException still propagates, as the @Throws declares.
                        stream.close()
                    }
                }
                return null
            }
            2 -> {
                val context = payload as Context
                val intent = extra as Intent
                val starter = MessagingServiceStarter.getInstance()
                Log.isLoggable("FirebaseMessaging", 3)
                // The intent is queued on the shared starter before the start attempt and stays
                // queued whatever the start result.
                starter.pendingIntents.offer(intent)
                val serviceIntent = Intent("com.google.firebase.MESSAGING_EVENT")
                serviceIntent.setPackage(context.packageName)
                // The resolved name is cached on the starter under its lock; a failed lookup
                // leaves serviceClassName null, so the package manager is queried again on the
                // next call.
                val className: String? = synchronized(starter) {
                    val cached = starter.serviceClassName
                    if (cached != null) {
                        cached
                    } else {
                        var resolved: String? = null
                        val info: ResolveInfo? = context.packageManager.resolveService(serviceIntent, 0)
                        if (info != null) {
                            val serviceInfo: ServiceInfo? = info.serviceInfo
                            // Only a service declared in this app's own package is accepted.
                            if (serviceInfo != null && context.packageName == serviceInfo.packageName) {
                                val name = serviceInfo.name
                                if (name != null) {
                                    // A relative name gets the package prefixed, e.g. package a.b
                                    // with .Msg becomes a.b.Msg.
                                    resolved = if (name.startsWith(".")) {
                                        context.packageName + serviceInfo.name
                                    } else {
                                        serviceInfo.name
                                    }
                                    starter.serviceClassName = resolved
                                }
                            }
                        }
                        resolved
                    }
                }
                // Without a resolved class, the intent keeps only its action and package.
                if (className != null) {
                    Log.isLoggable("FirebaseMessaging", 3)
                    serviceIntent.setClassName(context.packageName, className)
                }
                // Starts as 401 and stays so when a SecurityException is caught; an
                // IllegalStateException yields 402, a null component 404, and a started service
                // -1.
                var result = 401
                try {
                    // shouldStartWakeful decides between WakefulStarter and a plain startService.
                    val component = if (starter.shouldStartWakeful(context)) {
                        WakefulStarter.start(context, serviceIntent)
                    } else {
                        context.startService(serviceIntent)
                    }
                    result = if (component == null) 404 else -1
                } catch (e: SecurityException) {
                } catch (e: IllegalStateException) {
                    e.toString()
                    result = 402
                }
                return result
            }
            3 -> {
                val owner = payload as ConfigSettingsOwner
                val settings = extra as FetchSettings
                val metadataStore = owner.metadataStore
                synchronized(metadataStore.lock) {
                    // commit writes synchronously while the lock is held, so both values are
                    // stored together before the method returns.
                    metadataStore.preferences.edit()
                        .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                        .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                        .commit()
                }
                return null
            }
            4 -> {
                val metrics = payload as com.welredor.android.metrics.a
                val key = extra as String
                val stored = toMaybe(metrics.d.get())
                // A stored pair counts only when its first element equals key; a pair for another
                // key is treated as absent.
                val matching = when (stored) {
                    is Absent -> stored
                    is Present -> if ((stored.value as Pair<*, *>).first == key) Present(stored.value) else Absent
                }
                val count = when (matching) {
                    is Absent -> matching
                    is Present -> Present(((matching.value as Pair<*, *>).second as Number).toInt())
                }
                // On a miss, metrics.j computes the value and the (key, value) pair replaces
                // whatever was stored, so only one key is cached at a time; e.g. with (a, 3)
                // stored, key a returns 3, while key b computes v and stores (b, v).
                return when (count) {
                    is Absent -> {
                        val value = (metrics.j.invoke() as Number).toInt()
                        metrics.d.store(Pair(key, value))
                        value
                    }
                    is Present -> (count.value as Number).toInt()
                }
            }
            5 -> {
                val emitter = payload as ObservableEmitter<Any?>
                val snapshot = extra as StateSnapshot
                // Skips the emission after disposal, so a call that arrives after the subscriber
                // has left sends nothing.
                if (!emitter.isDisposed) {
                    emitter.onNext(StateSnapshot.of(snapshot.data))
                }
                return Unit
            }
            else -> {
                val cache = payload as TimedCache
                val loader = extra as () -> Any?
                val (value, timestamp) = cache.entry as Pair<*, *>
                var cached: Any? = null
                // a cached value stays valid for 30 minutes
                if (((cache.clock as () -> Any?).invoke() as Number).toLong() - (timestamp as Number).toLong() < 1800000L) {
                    cached = value
                }
                val single: Single<*>
                // A cached null value behaves as a miss and triggers the loader.
                if (cached != null) {
                    single = Single.just(cached)
                } else {
                    // The loader is invoked immediately; the Single it returns is wrapped together
                    // with a CacheStoreAction on the cache and returned without being subscribed
                    // here.
                    val source = loader.invoke() as Single<Any?>
                    single = io.reactivex.internal.operators.single.f(
                        source,
                        ConsumerAdapter(CacheStoreAction(cache, 6), 0),
                        1
                    )
                }
                return single
            }
        }
    }
}
