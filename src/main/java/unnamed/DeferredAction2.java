/*
 * Packs one of several deferred actions into a no-argument function. The constructor stores a
 * target object, a long argument and a kind; invoke casts the target to the type that kind expects
 * and runs the matching step. Kinds 2 and 3 send a keep-alive ping on an HTTP/2 or WebSocket
 * connection and return the long argument, or −1 after closing the HTTP/2 connection. Kind 4
 * builds a client with a ping interval, an interceptor and plugins. The remaining kinds hand the
 * target and argument to other helpers.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import at.syrodor.chat.base.backend.websocket.core.WebSocketClientKtorImpl;

import kotlin.time.DurationUnit;

import okhttp3.internal.http2.ErrorCode;

import okio.ByteString;

public final class DeferredAction2 implements kotlin.jvm.functions.a {
    public final Object target;
    public final long argument;
    public final int kind;

    public DeferredAction2(Object target, long argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // A target of the wrong type fails with ClassCastException at the cast; any kind above 5
        // takes the default branch.
        switch (this.kind) {
            case 0: {
                PainterBase painter = (PainterBase) this.target;
                long size = this.argument;
                return ((ShaderBrush) painter).createShader(size);
            }
            case 1: {
                ActionContext context = (ActionContext) this.target;
                long value = this.argument;
                ((bo.app.cj) context.getProvider()).u.a(value);
                return kotlin.v.a;
            }
            case 2: {
                Http2Connection connection = (Http2Connection) this.target;
                long delay = this.argument;
                boolean missedPong;

                synchronized (connection) {
                    // The check and the increment happen under the connection's lock, so no other
                    // update of the counters falls between them; with 3 pings sent and 2 pongs
                    // received, the previous ping is unanswered and the connection is closed.
                    missedPong = connection.pongsReceived < connection.pingsSent;
                    if (!missedPong) {
                        connection.pingsSent += 1L;
                    }
                }

                if (missedPong) {
                    connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, null);
                    // This branch returns −1, and only after closing; every other path returns the
                    // delay argument.
                    return -1L;
                }

                try {
                    // A write failure closes the connection but still returns the delay.
                    connection.writer.ping(1, 0, false);
                } catch (IOException e) {
                    connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                }
                return delay;
            }
            case 3: {
                WebSocketConnection call = (WebSocketConnection) this.target;
                long timeoutNanos = this.argument;
                int failedPing;
                WebSocketWriter writer;

                synchronized (call) {
                    // A failed call, or one without a writer, skips this round and returns the
                    // argument unchanged.
                    if (call.failed || (writer = call.writer) == null) {
                        return timeoutNanos;
                    }
                    // When a pong is still awaited, failedPing keeps the count from before this
                    // increment; with sentPingCount 4, the message reports 3 successful
                    // ping/pongs.
                    failedPing = call.awaitingPong ? call.sentPingCount : -1;
                    call.sentPingCount++;
                    call.awaitingPong = true;
                }

                if (failedPing != -1) {
                    String message = StringBuilderUtils.appendAndFinish(failedPing - 1, " successful ping/pongs)",
                            new StringBuilder("sent ping but didn't receive pong within ").append(call.pingIntervalMillis)
                            .append("ms (after "));
                    WebSocketConnection.failWebSocket(call, new SocketTimeoutException(message), null, 2);
                    return timeoutNanos;
                }

                try {
                    // the frame writer throws IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    ByteString emptyBytes = ByteString.EMPTY;
                    // Opcode 9 is the WebSocket ping control frame, sent here with an empty
                    // payload; the writer read under the lock is used outside it.
                    writer.writeControlFrame(emptyBytes, 9);
                } catch (IOException error) {
                    WebSocketConnection.failWebSocket(call, error, null, 2);
                }
                return timeoutNanos;
            }
            case 4: {
                WebSocketClientKtorImpl client = (WebSocketClientKtorImpl) this.target;
                long pingInterval = this.argument;
                Object engineCompanion = io.ktor.client.engine.okhttp.a.i_2;

                PendingCallback pendingCallback = new PendingCallback(27);
                pendingCallback.configBlock = new MultiActionFunction3(25);

                HttpClientBuilder clientConfig = client.config.newBuilder();
                io.reactivex.internal.functions.c durationCompanion = kotlin.time.a.b_4;

                // Duration.ofSeconds takes whole seconds plus a nanosecond adjustment; the total
                // is then turned into milliseconds for the builder's ping interval and checked
                // under the name interval.
                Duration duration = Duration.ofSeconds(kotlin.time.a.j(pingInterval, DurationUnit.SECONDS),
                        kotlin.time.a.g(pingInterval));
                long javaDurationMillis = duration.toMillis();
                TimeUnit millisecondsUnit = TimeUnit.MILLISECONDS;
                clientConfig.pingInterval = ListUtils.checkDuration("interval", javaDurationMillis, millisecondsUnit);

                // The interceptor is added before the builder is handed to the engine config, so
                // that config already includes it.
                kotlin.collections.z.y0(clientConfig.interceptors, new ClientInterceptor(21));
                pendingCallback.clientFactory = new ImageDecoderProvider(clientConfig);

                io.ktor.client.engine.okhttp.a engine = new io.ktor.client.engine.okhttp.a(pendingCallback);

                VariantHolder apiConfig = new VariantHolder(0);
                // Two plugin configurations are registered; the second one receives this client
                // instance.
                apiConfig.addCallback(WebsocketPlugin.PLUGIN, new PluginConfigBlock(28));
                apiConfig.addCallback(io.ktor.client.plugins.logging.d.c, new MultiActionFunction2(client, 15));

                // The engine and the plugin config are combined into the returned object.
                return new io.ktor.client.a(engine, apiConfig);
            }
            case 5:
                return bo.app.ge.a((Map.Entry) this.target, this.argument);
            default:
                return bo.app.u7.a((bo.app.x7) this.target, this.argument);
        }
    }
}
