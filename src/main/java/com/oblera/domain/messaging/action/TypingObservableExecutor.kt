package com.oblera.domain.messaging.action

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Runs the typing indicators' timers: at most one per partner and item, kept under that pair so a
 * newer typing event can cancel the running one.
 */
class TypingObservableExecutor(
    private val schedulersTransformer: SchedulersTransformer,
    private val onError: (throwable: Throwable) -> Unit
) {
    private val typing = HashMap<Pair<String, String?>, Disposable>()

    /** Starts the timer of the partner's typing on the item, in place of one still running. */
    @Synchronized
    fun execute(parameters: Parameters, fromUserId: String, itemId: String?): Disposable {
        val key = Pair(fromUserId, itemId)
        typing.remove(key)?.dispose()
        return schedulersTransformer.execute(parameters.observable)
            .subscribe({}, onError)
            .also { typing[key] = it }
    }

    /** True when no timer runs for the pair (none started, or it ended or was cleared). */
    @Synchronized
    fun hasFinishedTyping(userTypingPair: Pair<String, String?>): Boolean =
        typing[userTypingPair]?.isDisposed ?: true

    @Synchronized
    fun clearTyping(userTypingPair: Pair<String, String?>) {
        typing.remove(userTypingPair)?.dispose()
    }

    class Parameters(val observable: Observable<Unit>)

    companion object {
        /** Runs the timers on the IO scheduler; their errors are logged. */
        fun createIO() = TypingObservableExecutor(SchedulersTransformer.createIo()) { throwable ->
            timber.log.Timber.tag("MESSAGING_TAG").e(throwable)
        }

        fun paramBuilder(observable: Observable<Unit>) = Parameters(observable)
    }
}
