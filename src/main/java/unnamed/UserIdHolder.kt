package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class UserIdHolder : UserIdProvider {
    val userIdChanges = io.reactivex.subjects.b<String>()
    val latestStates =
        MutableSharedFlow<LongStateHolder>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    /**
     * Read before observeUserIdChanges has emitted a value, this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String

    override fun observeUserIdChanges(): io.reactivex.n<String> =
        userIdChanges
            .distinctUntilChanged()
            .doOnNext { userId = it }

    override fun getUserId(): String = requireUserId()

    fun requireUserId(): String = userId
}
