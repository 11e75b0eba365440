/*
 * Tracks the current user id: observers of observeUserIdChanges receive distinct ids from the
 * behavior subject, and each delivered id is stored in userId, which getUserId returns.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class UserIdHolder : UserIdProvider {
    @JvmField
    val userIdChanges: BehaviorSubject<String> = BehaviorSubject.create()
    @JvmField
    val latestStates =
        MutableSharedFlow<String>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    @get:JvmName("userIdValue")
    lateinit var userId: String

    override fun observeUserIdChanges(): Observable<String> =
        userIdChanges
            .distinctUntilChanged()
            .doOnNext { userId = it }

    override fun getUserId(): String = requireUserId()

    /**
     * Throws if read before any id has reached a subscriber of observeUserIdChanges, since userId
     * is lateinit.
     */
    fun requireUserId(): String = userId
}
