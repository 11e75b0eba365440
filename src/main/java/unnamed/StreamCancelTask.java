/*
 * Deferred cleanup of an HTTP/2 push stream, run as a zero-argument function that returns Unit.
 * Given a session and a stream id, it removes that id from the session's currentPushRequests. For
 * every kind except 1, it first writes a RST_STREAM frame with the CANCEL code. The list-based
 * constructor fixes kind to 2, so it always takes the reset path.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;

public final class StreamCancelTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Http2Session connection;
    public final int streamId;

    public StreamCancelTask(Http2Session connection, int streamId, Object extra, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
    }

    // always runs the default (reset and forget) action
    public StreamCancelTask(Http2Session connection, int streamId, List list, boolean finished) {
        this.kind = 2;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0: {
                Http2Session connection = this.connection;
                int streamId = this.streamId;
                // Dereferencing pushObserver first means a null observer throws
                // NullPointerException before any frame is written.
                connection.pushObserver.getClass();
                try {
                    // lets the IOException handler compile
                    if (false) {
                        throw (IOException) null;
                    }
                    // The reset is written before the removal. If the write throws IOException,
                    // the removal is skipped and the exception is swallowed, so the stream id
                    // stays in currentPushRequests.
                    connection.writer.rstStream(streamId, ErrorCode.CANCEL);
                    // The removal happens under the session's monitor, while the frame write stays
                    // outside that lock.
                    synchronized(connection) {
                        connection.currentPushRequests.remove(streamId);
                    }
                }
                catch(IOException unused_ex) {
                }
                return kotlin.Unit.INSTANCE;
            }
            // Kind 1 only forgets the stream locally and writes no frame, so it has no IOException
            // path.
            case 1: {
                Http2Session connection = this.connection;
                int streamId = this.streamId;
                connection.pushObserver.getClass();
                synchronized(connection) {
                    connection.currentPushRequests.remove(streamId);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Http2Session connection = this.connection;
                int streamId = this.streamId;
                // Same order as kind 0: observer dereference, then the CANCEL reset, then the
                // locked removal, which is skipped if the write fails.
                connection.pushObserver.getClass();
                try {
                    // lets the IOException handler compile
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.rstStream(streamId, ErrorCode.CANCEL);
                    synchronized(connection) {
                        connection.currentPushRequests.remove(streamId);
                    }
                }
                catch(IOException unused_ex) {
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
