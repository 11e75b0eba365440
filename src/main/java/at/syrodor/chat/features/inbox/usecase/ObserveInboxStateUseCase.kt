/*
 * Turns the repository inbox stream, a local reloading flag, the network online state and the last
 * sync failure into one stream of inbox screen states that starts at Loading. Each combined
 * emission is folded with the previous screen state, so an error state stays in place until data
 * arrives or a reload starts. refresh and reloadAfterError run a sync and write its outcome into
 * the shared failure state. reloadAfterError also sets the reloading flag, which the success
 * branch of invoke clears.
 */
package at.syrodor.chat.features.inbox.usecase

import at.syrodor.chat.data.ChatCoreRepositoryImpl
import at.syrodor.network_core.error.OfflineException
import at.syrodor.network_core.impl.NetworkStatusImpl
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.scan
import kotlin.time.Duration.Companion.milliseconds
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.Conversation
import unnamed.ConversationRepository
import unnamed.ConversationsLoadedState
import unnamed.ConversationsState
import unnamed.FailureResult2
import unnamed.Loading
import unnamed.Offline
import unnamed.ServerError
import unnamed.ensureTransformed

class ObserveInboxStateUseCase(
    private val repository: ConversationRepository,
    private val networkStatus: NetworkStatusImpl
) {
    /**
     * True while reloadAfterError is running. It is cleared by a failed sync, by the offline
     * shortcut, or by the next successful inbox emission.
     */
    private val reloadingState = MutableStateFlow(false)
    /**
     * Null means the last sync succeeded or no sync has run yet.
     */
    private val syncFailureState = MutableStateFlow<SyncFailure?>(null)

    operator fun invoke(): Flow<ConversationsState> {
        // Throws ClassCastException if the repository is any other implementation. The same cast
        // is used in refresh and reloadAfterError.
        val repo = (repository as ChatCoreRepositoryImpl)
        return combine(
            repo.inbox,
            reloadingState,
            networkStatus.onlineState,
            syncFailureState
        ) { conversationsResult: ConnectResult2, isReloading: Boolean, isOnline: Boolean, syncFailure: SyncFailure? ->
            CombinedState(conversationsResult, isReloading, isOnline, syncFailure)
        }.scan(Loading as ConversationsState) { previous, state: CombinedState ->
            when (val conversationsResult = state.conversationsResult) {
                is ConnectSuccess<*> -> {
                    // This write inside scan ends a reload that succeeded, because
                    // reloadAfterError never resets the flag on success.
                    reloadingState.value = false
                    // The offline badge shows even while online if the last sync failed with an
                    // offline-type error.
                    val hasOfflineStatus = !state.isOnline || state.syncFailure == SyncFailure.Offline
                    ConversationsLoadedState(
                        conversations = @Suppress("UNCHECKED_CAST") (conversationsResult.value as List<Conversation>),
                        hasOfflineStatus = hasOfflineStatus,
                        hasServerErrorStatus = state.syncFailure == SyncFailure.Server
                    )
                }
                is FailureResult2 -> {
                    when {
                        // While reloading, a failure keeps showing Loading instead of an error.
                        state.isReloading -> Loading
                        // The error kind is picked only when entering an error state. If the
                        // previous state is Offline and the network comes back, the state stays
                        // Offline until a reload passes through Loading.
                        previous !is Offline && previous !is ServerError -> {
                            if (state.isOnline)
                                ServerError
                            else
                                Offline
                        }
                        else -> previous
                    }
                }
                else -> previous
            }
        }.ensureTransformed()
    }

    /**
     * Triggers inbox sync and records whether a failure was caused by being offline or by the server
     */
    suspend fun refresh() {
        val repo = repository as ChatCoreRepositoryImpl
        val result = repo.syncInbox()
        // A success clears a recorded failure. Other results leave it unchanged.
        when (result) {
            is ConnectSuccess<*> -> syncFailureState.value = null
        }
        when (result) {
            is FailureResult2 -> syncFailureState.value = when(result.errorWrapper.throwable) {
                is OfflineException,
                is UnknownHostException -> SyncFailure.Offline
                else -> SyncFailure.Server
            }
        }
    }

    /**
     * Reloads conversation list and keeps the loading indicator until reloading is finished.
     * While offline, the loading indicator is only shown briefly.
     */
    suspend fun reloadAfterError() {
        // Ignores calls while a reload is already running.
        if (reloadingState.value) return
        reloadingState.value = true
        // When offline, no sync runs. The flag is true for 300 ms, so the screen briefly shows
        // Loading.
        if (!networkStatus.onlineState.value) {
            delay(300.milliseconds)
            reloadingState.value = false
            return
        }
        val repo = repository as ChatCoreRepositoryImpl
        val result = repo.syncInbox()
        // On success the reloading flag stays true until the inbox emits success.
        when (result) {
            is ConnectSuccess<*> -> syncFailureState.value = null
        }
        when (result) {
            is FailureResult2 -> {
                syncFailureState.value = when(result.errorWrapper.throwable) {
                    is OfflineException,
                    is UnknownHostException -> SyncFailure.Offline
                    else -> SyncFailure.Server
                }
                // A failure clears the flag here, so the next failed emission is mapped to an
                // error again.
                reloadingState.value = false
            }
        }
    }

    /**
     * Cause of the last failed sync, used to set the offline and server-error flags.
     */
    internal enum class SyncFailure {
        Offline,
        Server
    }
}
