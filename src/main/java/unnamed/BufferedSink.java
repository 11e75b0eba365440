/*
 * Declares a byte sink that is also a writable NIO channel, with chainable write methods that
 * return the sink, plus access to its backing buffer and an OutputStream view.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

import okio.ByteString;

public interface BufferedSink extends ByteSink, WritableByteChannel {
    OutputStream outputStream();

    BufferedSink write(byte[] source);

    BufferedSink writeString(String string);

    BufferedSink writeLong(long value);

    long writeAll(ByteSource source);

    BufferedSink writeByte(int b);

    Buffer2 getBuffer();

    BufferedSink write(byte[] source, int offset, int byteCount);

    BufferedSink write(ByteString byteString);
}
