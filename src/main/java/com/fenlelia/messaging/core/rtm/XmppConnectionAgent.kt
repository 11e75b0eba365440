/*
 * Keeps an XMPP real-time messaging connection in step with whether the app is in the foreground,
 * and relays incoming packets and connection state onto an event bus. Foreground changes drive
 * onForeground and onBackground. onLogin starts a full connect that loads or fetches credentials,
 * rebuilds the TCP connection and logs in. connectionClosedOnError and onForeground go through
 * reconnect, which reuses the existing connection and, when that fails, hands connect() to
 * retryPolicy.hardReconnect. Both paths keep their running collection in connectJob and report
 * through onConnectSucceed and onConnectFailed, while the shared loggedIn and wasConnected flags
 * decide what foregrounding does.
 */
package com.fenlelia.messaging.core.rtm

import androidx.core.content.edit
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.common.data.usecase.TypingSender
import com.fenlelia.messaging.core.rtm.model.ErrorMessage
import com.fenlelia.messaging.core.rtm.model.RtmMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmConnectedInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmReconnectingMessage
import com.fenlelia.messaging.core.rtm.repository.CredentialsRepository
import com.fenlelia.messaging.core.rtm.source.CredentialsDto
import com.fenlelia.messaging.core.rtm.source.RtmConnectionListener
import com.fenlelia.messaging.core.rtm.source.XmppConnection
import com.fenlelia.messaging.core.rtm.usecase.RegisterToRtmEventsUseCase
import com.fenlelia.messaging.core.rtm.utils.RetryPolicy
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import ju.Logger
import m60.Logging
import om.XmppSessionListener
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPException
import zm.XmppEventBus

/**
 * When no xmppConnection is passed in, one is built with this agent as its connection listener.
 */
internal open class XmppConnectionAgent(
    private val retryPolicy: RetryPolicy = RetryPolicy(),
    private val xmppEventBus: XmppEventBus,
    private val credentialsRepository: CredentialsRepository,
    private val isAppInForegroundFlow: StateFlow<Boolean>,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val registerToRtmEvents: RegisterToRtmEventsUseCase,
    coroutineContext: CoroutineContext,
    xmppConnection: XmppConnection? = null
) : RtmConnectionListener, XmppSessionListener, TypingSender {

    /**
     * All connect jobs and disconnect launches run here; cancelChildren in disconnect and
     * closeSession stops them without cancelling the scope, so later launches still work.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineContext)
    /**
     * isConnecting reads this so that reconnect does not start a second attempt, and onLogin
     * cancels the old job before replacing it.
     */
    private var connectJob: Job? = null

    internal var xmppConnection: XmppConnection = xmppConnection ?: XmppConnection(rtmConnListener = this)
    /**
     * Set on the first successful connect and never cleared in this class; once true, onForeground
     * uses reconnect instead of onLogin.
     */
    private var wasConnected = false
    /**
     * True from onLogin until onLogout; onForeground does nothing while it is false.
     */
    private var loggedIn = false

    /**
     * Resetting the retry policy here clears the attempts counted by connect's outer retryWhen, so
     * a later failure series starts over.
     */
    private val onConnectSucceed: () -> Unit = {
        Logging.logger.tag("MESSAGING_TAG")
        Logger.debug()
        wasConnected = true
        xmppEventBus.publish(RtmConnectedInMessage())
        retryPolicy.reset()
    }

    private val onConnectFailed: (Throwable) -> Unit = { throwable ->
        Logging.logger.tag("MESSAGING_TAG")
        Logger.error()
        xmppEventBus.publish(ErrorMessage(throwable))
        retryPolicy.reset()
    }

    init {
        // This collection uses its own scope from the same context, so cancelChildren on scope
        // never stops it. Being a StateFlow, it delivers the current value at once, so
        // onForeground or onBackground runs at construction.
        isAppInForegroundFlow.onEach { if (it) onForeground() else onBackground() }
            .launchIn(CoroutineScope(coroutineContext))
    }

    /**
     * Emits one credentials object, and the filter drops any with expiresAt of zero or less; in
     * that case the flow completes without emitting and onConnectSucceed is not called.
     */
    private fun connect(): Flow<Unit> = flow { emit(credentials()) }
        .filter { credentialsDto -> credentialsDto.expiresAt > 0L }
        .flatMapLatest { credentialsDto ->
            flow {
                // Stored on the connection before the old TCP connection is torn down and a new
                // one is created from the same credentials.
                xmppConnection.currentCredentials = credentialsDto
                try {
                    with(xmppConnection) {
                        // The wrapper is detached as listener from the old TCP connection before
                        // it is disconnected, so the closing connection does not report back into
                        // it.
                        xmppTcpConnection?.apply {
                            removeConnectionListener(this@with)
                            removeAsyncStanzaListener(this@with)
                            removePacketSendingListener(this@with)
                            disconnect()
                        }
                        createConnection(credentialsDto)
                        connectAndLogin()
                    }
                } catch (connectionException: IOException) {
                    Logging.logger.tag("MESSAGING_TAG")
                    Logger.error()
                    throw connectionException
                } catch (connectionException: XMPPException) {
                    Logging.logger.tag("MESSAGING_TAG")
                    Logger.error()
                    throw connectionException
                } catch (connectionException: SmackException) {
                    Logging.logger.tag("MESSAGING_TAG")
                    Logger.error()
                    throw connectionException
                }
                emit(Unit)
            }.retryWhen { cause, _ ->
                delay(retryPolicy.delayFor(cause))
                // Always returning true retries connection failures forever with delayFor(cause),
                // so only errors outside this inner flow, such as from credentials(), reach the
                // outer retryWhen.
                true
            }
        }
        .retryWhen { cause, _ ->
            retryPolicy.attempts++
            val retryDelay = retryPolicy.currentDelay()
            // Each failure in the credentials step increments attempts and waits currentDelay
            // before collecting the whole chain again.
            Logging.logger.tag("MESSAGING_TAG")
            Logger.error(retryDelay)

            delay(retryDelay)
            true
        }

    /**
     * The user id is resolved first, even when the cached entry ends up being used.
     */
    private suspend fun credentials(): CredentialsDto {
        val userId = getUserIdUseCase()
        return try {
            val credentialsString = credentialsRepository.localDataSource.sharedPreferences.getString(
                "MC_CREDENTIALS_PREFERENCE",
                ""
            )
            val credentialsDto = credentialsRepository.localDataSource.gson.fromJson(
                credentialsString,
                CredentialsDto::class.java
            )

            // Cached credentials are returned only while the clock reports their expiresAt as
            // valid. Malformed JSON or a null result lands in the catch blocks and, like an
            // expired entry, falls through to fetchCredentials.
            credentialsDto.takeIf { credentials ->
                credentialsRepository.localDataSource.clock.isValid(
                    expiresAt = credentials.expiresAt
                )
            } ?: run {
                // Removing the expired entry keeps the next call from parsing it again; the null
                // that follows triggers the fetch.
                credentialsRepository.localDataSource.sharedPreferences.edit {
                    remove("MC_CREDENTIALS_PREFERENCE")
                }
                null
            }
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: NullPointerException) {
            null
        } ?: credentialsRepository.fetchCredentials(userId)
    }

    private fun disconnect() {
        // Cancelling first stops any running connect or reconnect job; the TCP disconnect is then
        // launched as a fresh child, so that cancel does not kill it.
        scope.coroutineContext.cancelChildren()
        scope.launch {
            try {
                xmppConnection.xmppTcpConnection?.disconnect()
                Logging.logger.tag("MESSAGING_TAG")
                Logger.debug()
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine ends as cancelled; any other error is
                // only logged.
                if (throwable is CancellationException) {
                    throw throwable
                }
                Logging.logger.tag("MESSAGING_TAG")
                Logger.error()
            }
        }
    }

    /**
     * False when no job exists or the last one has finished.
     */
    private fun isConnecting() = connectJob?.isActive == true

    private fun onBackground() {
        Logging.logger.tag("MESSAGING_TAG")
        Logger.debug()
        Logging.logger.tag("MESSAGING_TAG")
        Logger.debug()
        disconnect()
    }

    private fun onForeground() {
        Logging.logger.tag("MESSAGING_TAG")
        Logger.debug()
        // Acts only when logged in and the TCP connection is not up. After any earlier success it
        // reconnects quietly without the reconnecting message; otherwise it runs the full login
        // path.
        if (loggedIn && (xmppConnection.xmppTcpConnection?.isConnected != true)) {
            Logging.logger.tag("MESSAGING_TAG")
            Logger.debug()
            retryPolicy.reset()

            if (wasConnected) {
                reconnect(false)
            } else {
                onLogin()
            }
        }
    }

    override suspend fun sendTyping(conversationId: String, recipientId: String, typing: Boolean) {
        xmppConnection.sendTyping(conversationId, recipientId, typing)
    }

    /**
     * Stops running jobs but leaves the TCP connection, the flags and the cached credentials
     * untouched.
     */
    override fun closeSession() {
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Passing true publishes the reconnecting message before retrying.
     */
    override fun connectionClosedOnError(e: Exception) {
        reconnect(true)
    }

    /**
     * Synchronized together with reconnect, so the two do not replace connectJob at the same time.
     */
    @Synchronized
    override fun onLogin() {
        loggedIn = true
        // When the app is in the background, only loggedIn is recorded, and onForeground picks up
        // the connect later.
        if (xmppConnection.xmppTcpConnection?.isAuthenticated != true &&
            isAppInForegroundFlow.value
        ) {
            connectJob?.cancel()
            registerToRtmEvents()
            retryPolicy.reset()
            connectJob = connect()
                .onEach {
                    onConnectSucceed()
                }
                .catch {
                    onConnectFailed(it)
                }
                .launchIn(scope)
        }
    }

    /**
     * Clearing the cached credentials forces the next login to fetch fresh ones.
     */
    override fun onLogout() {
        disconnect()
        loggedIn = false
        credentialsRepository.localDataSource.sharedPreferences.edit {
            remove("MC_CREDENTIALS_PREFERENCE")
        }
    }

    /**
     * Every incoming packet is forwarded unchanged to the bus.
     */
    override fun processPacket(message: RtmMessage) {
        xmppEventBus.publish(message)
    }

    @Synchronized
    internal open fun reconnect(showReconnecting: Boolean) {
        // Returns early while any connect job is active, whichever path started it.
        if (isConnecting()) {
            return
        }

        if (showReconnecting) {
            xmppEventBus.publish(RtmReconnectingMessage())
        }

        connectJob = retryPolicy.retryReconnect(
            showReconnecting = showReconnecting,
            reconnect = flow {
                try {
                    Logging.logger.tag("MESSAGING_TAG")
                    Logger.debug()
                    // Retries login on the existing connection without building a new one.
                    xmppConnection.connectAndLogin()
                } catch (connectionException: Exception) {
                    when (connectionException) {
                        is XMPPException, is IOException, is SmackException -> {
                            with(xmppConnection) {
                                xmppTcpConnection?.apply {
                                    removeConnectionListener(this@with)
                                    removeAsyncStanzaListener(this@with)
                                    removePacketSendingListener(this@with)
                                    disconnect()
                                }
                                Logging.logger.tag("MESSAGING_TAG")
                                Logger.error()
                                xmppTcpConnection?.disconnect()
                            }
                        }
                    }

                    throw connectionException
                }
                emit(Unit)
            }
        )
            .catch {
                // If the quick reconnect flow fails, the full connect flow takes over through
                // hardReconnect. The following catch reports whatever escapes it, and onEach sits
                // after both so a success on either path calls onConnectSucceed.
                emitAll(retryPolicy.hardReconnect(onHardReconnectUseCase = connect()))
            }
            .catch { onConnectFailed(it) }
            .onEach { onConnectSucceed() }
            .launchIn(scope)
    }
}
