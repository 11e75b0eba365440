/*
 * Returns the stored consent state for one user, or a default built from an empty map when nothing
 * matching is stored. The repository decides the engine type, and the engine type decides the
 * provider. Ordinal 0 reads exportedStates and converts the ExportedUserState it finds, while
 * ordinal 1 reads stateSource and uses the stored value as is. Both paths keep a stored pair only
 * when its first element equals userId.
 */
package unnamed

import com.welredor.android.core.ExportedUserState
import com.welredor.android.engine.EngineType

class QueryStateResolver(
    val exportedStates: UserStateProvider,
    val stateSource: UserStateProvider,
) {
    fun resolveQuery(userId: String, repository: ObservableRepository): ConsentState2 {
        val engineType: EngineType = EngineTypes.from(repository)
        val empty: UserStateEvent = EmptyUserState
        // Any other ordinal throws, so a new engine type needs its own branch here.
        when (engineType.ordinal) {
            0 -> {
                var state: UserStateEvent = UserStateEvents.fromNullable(exportedStates.get())
                // The stored value is a pair of user id and state. A stored event of any kind
                // other than empty or UserIdChangedEvent throws.
                if (state !is EmptyUserState) {
                    if (state !is UserIdChangedEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    val pair = state.value
                    // A pair stored for another user counts as empty. For example, a pair whose
                    // first element is "u1", queried for "u2", falls through to the default.
                    state = if ((pair as Pair<*, *>).first == userId) UserIdChangedEvent(pair) else empty
                }
                if (state !is EmptyUserState) {
                    if (state !is UserIdChangedEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Only the second element is converted, and the result replaces the pair
                    // inside the event.
                    val queryStates = ExportedUserStates.toQueryStates(
                        (state.value as Pair<*, *>).second as ExportedUserState
                    )
                    state = UserIdChangedEvent(queryStates)
                }
                // Empty at this point means either nothing was stored or it belonged to a
                // different user.
                val result: Any? = if (state is EmptyUserState) {
                    com.welredor.queryengine.queries.g(emptyMap())
                } else {
                    if (state !is UserIdChangedEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    state.value
                }
                return result as ConsentState2
            }
            1 -> {
                var state: UserStateEvent = UserStateEvents.fromNullable(stateSource.get())
                if (state !is EmptyUserState) {
                    if (state !is UserIdChangedEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    val pair = state.value
                    state = if ((pair as Pair<*, *>).first == userId) UserIdChangedEvent(pair) else empty
                }
                if (state !is EmptyUserState) {
                    if (state !is UserIdChangedEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Unlike branch 0, the stored second element is already a ConsentState2 and is
                    // only cast.
                    val second = (state.value as Pair<*, *>).second as ConsentState2
                    state = UserIdChangedEvent(second)
                }
                val result: Any? = if (state is EmptyUserState) {
                    com.welredor.queryengine.queries.g(emptyMap())
                } else {
                    if (state !is UserIdChangedEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    state.value
                }
                return result as ConsentState2
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
