package unnamed

import io.reactivex.Observable

/**
 * Gives the current user id and the stream of its changes.
 */
interface UserIdProvider {
    fun getUserId(): String

    fun observeUserIdChanges(): Observable<String>
}
