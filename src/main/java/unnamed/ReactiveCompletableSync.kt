/*
 * Builds a Completable that watches source for entries whose key matches, runs progress for each
 * with the latest user, and calls provider.cancelRequest whenever the emitted value changes. Every
 * value that progress emits is fed back into evictionRequests, which restarts the outer switchMap
 * and subscribes to source again. The returned Completable ignores all values and only reports
 * completion or an error.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.c

class ReactiveCompletableSync(
    private val source: EventChannelHolder,
    private val key: String,
    private val provider: ConfigApiWrapper,
    private val config: SyncLogger,
    private val scheduler: SchedulerProvider,
) {
    fun observe(): Completable {
        val evictionRequests = c<Long>()

        // This variable is shared across restarts and holds the last matching entry; it starts as
        // EmptyUserState.
        var user: UserState = EmptyUserState

        // startWith(0L) runs the first subscription before any value is fed back.
        return evictionRequests
            .startWith(0L)
            .switchMap {
                // A new outer value disposes the previous subscription to source and opens a fresh
                // one.
                source()
                    .filter { it.key == key }
                    .doOnNext { user = it }
                    .switchMap {
                        // The inner switchMap drops the previous progress run when a newer
                        // matching entry arrives.
                        progress(
                            provider = provider,
                            config = config,
                            user = user,
                            scheduler = scheduler,
                        )
                    }
            }
            .doOnNext(evictionRequests::onNext)
            .distinctUntilChanged()
            .doOnNext {
                // Because of distinctUntilChanged, equal values in a row cancel only once.
                provider.cancelRequest()
            }
            .subscribeOn(Schedulers.c)
            .ignoreElements()
    }
}
