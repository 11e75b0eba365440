/*
 * Wraps one Smack TCP connection for real-time messaging. connect builds a fresh connection from
 * the credentials, then opens it and logs in, while reconnect retries on the current connection
 * and rebuilds it on failure. The class registers itself as connection, stanza and ping listener,
 * so incoming stanzas without an error become messages for XmppConnectionListener, and an error
 * close is reported there too. The connection field, the stored credentials and the authentication
 * flag are shared by all calls, and connect has to run before reconnect because reconnect reads
 * the credentials that connect stores. connect, disconnect and reconnect subscribe on the io
 * scheduler.
 */
package com.oblera.domain.messaging.rtm.source

import com.oblera.domain.messaging.rtm.XmppMessageFactory
import com.oblera.domain.messaging.utils.Mockable

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.util.UUID

import javax.net.SocketFactory
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.schedulers.Schedulers

import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.parsing.ExceptionLoggingCallback
import org.jivesoftware.smack.provider.ProviderManager
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.jivesoftware.smackx.ping.PingFailedListener
import org.jivesoftware.smackx.ping.PingManager
import org.jivesoftware.smackx.receipts.DeliveryReceipt

import timber.log.Timber

@Mockable
open class XmppConnection
constructor (
        private val listener: XmppConnectionListener,
        private var connection: XMPPTCPConnection? = null,
        private val connectionBuilder: XMPPTCPConnectionConfiguration.Builder = XMPPTCPConnectionConfiguration.builder()
) : ConnectionListener,
        StanzaListener,
        PingFailedListener {

    // Set only by connect. If reconnect's rebuild path reads it before any connect call, it throws
    // UninitializedPropertyAccessException.
    private lateinit var credentialsDTO: XmppCredentialsDTO
    // Becomes true on the first authentication and is never cleared. Every later authentication,
    // even one after release and a new connect, is therefore treated as a reconnection.
    private var wasAuthenticated: Boolean = false
    // Created once per instance, so every connection this object builds logs in with the same
    // resource.
    private val randomResource: String = "android_${UUID.randomUUID()}"

    // Replaces the connection field with a new XMPPTCPConnection wired to this object. Both shown
    // callers call release first, because the old value is simply overwritten.
    private fun setupConnection(dto: XmppCredentialsDTO) {

        // The same builder instance is mutated on every call, so each value below overwrites the
        // one set by the previous call.
        val configuration = connectionBuilder.apply {
            setServiceName(dto.domain)
            setDebuggerEnabled(false)
            setCompressionEnabled(true)
            setSendPresence(true)
            setHost(dto.domain)
            setPort(dto.xmppPort)
            setResource(randomResource)
            setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)

            val factory = SSLSocketFactory.getDefault()
            // Smack checks the host name only after STARTTLS, so the direct TLS socket checks it in its handshake
            fun Socket.verifyingHost(): Socket = apply {
                (this as SSLSocket).sslParameters = sslParameters.apply { endpointIdentificationAlgorithm = "HTTPS" }
            }
            // Every overload of the default SSL factory is wrapped, so whichever one Smack uses
            // yields a socket that checks the host.
            setSocketFactory(object : SocketFactory() {
                override fun createSocket(): Socket = factory.createSocket().verifyingHost()
                override fun createSocket(host: String, port: Int): Socket = factory.createSocket(host, port).verifyingHost()
                override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
                        factory.createSocket(host, port, localHost, localPort).verifyingHost()
                override fun createSocket(host: InetAddress, port: Int): Socket = factory.createSocket(host, port).verifyingHost()
                override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
                        factory.createSocket(address, port, localAddress, localPort).verifyingHost()
            })
        }.build()
        connection = XMPPTCPConnection(configuration).also {
            it.addConnectionListener(this)
            // accept every incoming stanza
            it.addAsyncStanzaListener(this, object : StanzaFilter {
                override fun accept(stanza: Stanza): Boolean {
                    return true
                }
            })
            it.setParsingExceptionCallback(ExceptionLoggingCallback())
        }

        // This is a static default for rosters, not a setting of this connection alone.
        Roster.setRosterLoadedAtLoginDefault(false)

        // Smack's interval is in seconds, so the server is pinged every 40 seconds. Failures
        // arrive in pingFailed, which only logs.
        PingManager.getInstanceFor(connection).apply {
            pingInterval = 40
        }
        PingManager.getInstanceFor(connection).registerPingFailedListener(this)


        // These go into the static ProviderManager, so they apply to every connection and are
        // registered again on each setup call.
        ProviderManager.addExtensionProvider(ChatState.active.name, ChatStateExtension.NAMESPACE, ChatStateExtension.Provider())
        ProviderManager.addExtensionProvider("direction", "urn:mc:direction:2", DirectionExtension.Provider())
        ProviderManager.addExtensionProvider(MessageUriExtension.ELEMENT, MessageUriExtension.NAMESPACE, MessageUriExtensionProvider())
        ProviderManager.addExtensionProvider(DeliveryReceipt.ELEMENT, DeliveryReceipt.NAMESPACE, DeliveryReceipt.Provider())
        ProviderManager.addIQProvider("data", "urn:mc:delete", IQDeleteProvider())
        ProviderManager.addIQProvider("query", "jabber:x:data", IQQueryProvider())
        ProviderManager.addIQProvider("block", "urn:xmpp:blocking", IQBlockUserProvider())
        ProviderManager.addIQProvider("unblock", "urn:xmpp:blocking", IQUnblockUserProvider())
    }

    // Only authentications after the first one are routed to reconnectionSuccessful, which just
    // logs.
    override fun authenticated(connectionLocal: XMPPConnection, resumed: Boolean) {
        Timber.tag("MESSAGING_TAG").d("authenticated")
        if (wasAuthenticated) {
            reconnectionSuccessful()
        }

        wasAuthenticated = true
    }

    // Credentials are stored when connect is called, before subscription, so a later reconnect can
    // rebuild from them. Each subscription releases the old connection, builds a new one, connects
    // and logs in, then emits true and completes. IOException, XMPPException and SmackException
    // become onError.
    fun connect(credentialsDTOLocal: XmppCredentialsDTO)
            : Observable<Boolean> {
        credentialsDTO = credentialsDTOLocal
        return Observable
                .create(ObservableOnSubscribe<Boolean> { subscriber ->
                    try {
                        release()
                        setupConnection(credentialsDTOLocal)
                        internalConnect()
                        // A disposed subscriber receives nothing, although the connection has
                        // already been opened.
                        if (!subscriber.isDisposed) {
                            subscriber.onNext(true)
                            subscriber.onComplete()
                        }
                    } catch (e: IOException) {
                        Timber.tag("MESSAGING_TAG").e(e, "connect (...) IOException, XMPPException, SmackException")
                        if (!subscriber.isDisposed) {
                            subscriber.onError(e)
                        }
                    } catch (e: XMPPException) {
                        Timber.tag("MESSAGING_TAG").e(e, "connect (...) IOException, XMPPException, SmackException")
                        if (!subscriber.isDisposed) {
                            subscriber.onError(e)
                        }
                    } catch (e: SmackException) {
                        Timber.tag("MESSAGING_TAG").e(e, "connect (...) IOException, XMPPException, SmackException")
                        if (!subscriber.isDisposed) {
                            subscriber.onError(e)

                        }
                    }
                })
                .subscribeOn(Schedulers.io())
    }

    override fun connected(connectionLocal: XMPPConnection) {
        Timber.tag("MESSAGING_TAG").d("connected")
    }

    override fun connectionClosed() {
        Timber.tag("MESSAGING_TAG").d("connectionClosed")
    }

    // Only the error close is passed to the listener. The other connection callbacks here just
    // log.
    override fun connectionClosedOnError(e: Exception) {
        Timber.tag("MESSAGING_TAG").d("connectionClosedOnError")
        listener.connectionClosedOnError(e)
    }

    // Emits true even when there is no connection. Unlike release, it leaves this object's
    // listeners attached.
    fun disconnect(): Observable<Boolean> {
        return Observable
                .create(ObservableOnSubscribe<Boolean> { subscriber ->
                    connection?.disconnect()
                    if (!subscriber.isDisposed) {
                        subscriber.onNext(true)
                        subscriber.onComplete()
                    }
                })
                .subscribeOn(Schedulers.io())
    }

    @Throws(IOException::class, XMPPException::class, SmackException::class)
    internal fun internalConnect() {
        connection?.apply {
            connect()
        }
        // Comparing to false skips login when connection is null, because null == false is false.
        if (connection?.isAuthenticated == false) {
            connection?.apply {
                // the login user name is "<id>_<site>"
                login("${credentialsDTO.id}_${credentialsDTO.site}", credentialsDTO.password)
            }
        }
    }

    // Returns false when no connection exists.
    fun isAuthenticated(): Boolean {
        return connection?.isAuthenticated ?: false
    }

    fun isConnected(): Boolean {
        return connection?.isConnected ?: false
    }

    override fun pingFailed() {
        Timber.tag("MESSAGING_TAG").d("pingFailed")
    }

    @Throws(SmackException.NotConnectedException::class)
    override fun processPacket(packet: Stanza) {
        // Stanzas that carry an error never reach the listener. Smack calls this from its async
        // listener, so the listener runs off the thread that subscribed to connect.
        if (packet.error != null) {
            return
        }
        val message = XmppMessageFactory.create(packet)
        listener.processPacket(message)
    }

    // Unlike connect, it reuses the existing connection and credentials. On an XMPPException,
    // IOException or SmackException it builds a fresh connection from the stored credentials and
    // disconnects it, so the next attempt starts from a new connection. Any exception ends in
    // onError.
    fun reconnect(): Observable<Boolean> {
        return Observable.create<Boolean> { subscriber ->
            try {
                Timber.tag("MESSAGING_TAG").d("Reconnecting")
                internalConnect()
                if (!subscriber.isDisposed) {
                    subscriber.onNext(true)
                    subscriber.onComplete()
                }
            } catch (e: Exception) {
                if (e is XMPPException || e is IOException || e is SmackException) {
                    release()
                    setupConnection(credentialsDTO)
                    Timber.tag("MESSAGING_TAG").e(e, "Reconnecting error: ")
                    if (!subscriber.isDisposed) {
                        subscriber.onError(e)
                    }
                    connection?.disconnect()
                }
                if (!subscriber.isDisposed) {
                    subscriber.onError(e)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun reconnectingIn(seconds: Int) {
        Timber.tag("MESSAGING_TAG").d("reconnectingIn")
    }

    override fun reconnectionFailed(e: Exception) {
        Timber.tag("MESSAGING_TAG").d("reconnectionFailed")
    }

    override fun reconnectionSuccessful() {
        Timber.tag("MESSAGING_TAG").d("reconnectionSuccessful")
    }

    // Detaches this object's listeners before disconnecting, so the old connection's callbacks
    // stop reaching it. The field keeps pointing to the old connection until setupConnection
    // replaces it.
    fun release() {
        connection?.apply {
            removeConnectionListener(this@XmppConnection)
            removeAsyncStanzaListener(this@XmppConnection)
            removePacketSendingListener(this@XmppConnection)
            disconnect()

        }
    }

    // Sends a chat-state message to to, with composing when isComposing is true and active
    // otherwise, and itemId as the stanza id. Emits false without sending when not connected or
    // when to is empty. A NotConnectedException is resubscribed by retry(2), giving up to three
    // attempts. There is no subscribeOn, so it runs on the subscribing thread.
    fun sendComposing(to: String, itemId: String, isComposing: Boolean): Single<Boolean> {
        return Single
                .create(SingleOnSubscribe<Boolean> { subscriber ->
                    try {
                        if (isConnected() && to.isNotEmpty()) {
                            val stanza = Message(to, Message.Type.chat).apply {
                                addExtension(ChatStateExtension(if (isComposing) ChatState.composing else ChatState.active))
                                stanzaId = itemId
                            }
                            connection?.sendStanza(stanza as Stanza?)
                            if (!subscriber.isDisposed) {
                                subscriber.onSuccess(true)
                            }
                        } else if (!subscriber.isDisposed) {
                            subscriber.onSuccess(false)
                        }
                    } catch (e: SmackException.NotConnectedException) {
                        if (!subscriber.isDisposed) {
                            subscriber.onError(e)
                        }
                        Timber.tag("MESSAGING_TAG").e(e, "Error sending composing, isComposing: %s", isComposing)
                    }
                }).retry(2)
    }
}
