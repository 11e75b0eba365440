/*
 * Writes WebSocket frames into a buffered sink. Each frame has an opcode byte, a masked length, a
 * random 4-byte mask key, and a payload XOR-masked with that key. Control frames go straight to
 * sinkBuffer. Message frames are first collected in messageBuffer and may be deflate-compressed
 * before the header is written. The mask key, mask cursor and message buffer are reused by every
 * call, so one writer must not be used from several threads at once.
 */
package unnamed;

import java.io.Closeable;
import java.util.Random;
import java.util.zip.Deflater;

import okio.ByteString;

public final class WebSocketWriter implements Closeable {
    public final Buffer2 messageBuffer = new Buffer2();
    /**
     * Refilled from random for each frame and written just before the payload it masks.
     */
    public final byte[] maskKey;
    public final BufferCursor maskCursor;
    /**
     * Created lazily by the first compressed message and kept for later ones.
     */
    public DeflateWriter messageDeflater;
    public final eia sink;
    public final Buffer2 sinkBuffer;
    public final Random random;
    public final boolean isClient;
    public final boolean noContextTakeover;
    /**
     * Payloads shorter than this many bytes are sent uncompressed.
     */
    public final long minimumDeflateSize;
    public boolean closed;

    public WebSocketWriter(eia sink, Random random, boolean isClient, boolean noContextTakeover, long minimumDeflateSize) {
        super();
        this.sink = sink;
        this.random = random;
        this.isClient = isClient;
        this.noContextTakeover = noContextTakeover;
        this.minimumDeflateSize = minimumDeflateSize;

        this.sinkBuffer = sink.b;
        this.maskKey = new byte[4];
        this.maskCursor = new BufferCursor();
    }

    public final void writeControlFrame(ByteString byteString, int formatOpcode) {
        if (!this.closed) {
            final int length = byteString.size();

            // Control frames have to fit the 7-bit length form, which allows up to 125 bytes.
            if (length > 125) {
                Failures.illegalArgument("Payload size must be less than or equal to 125");
                return;
            }

            // 128 sets the FIN bit, so a control frame is always a single final frame.
            this.sinkBuffer.writeByte(formatOpcode | 128);
            // 128 sets the mask bit next to the 7-bit length.
            this.sinkBuffer.writeByte(length | 128);
            var maskKey = this.maskKey;
            Random thisRandom = this.random;
            thisRandom.nextBytes(maskKey);
            this.sinkBuffer.writeBytes(maskKey, 0, maskKey.length);
            if (length > 0) {
                // Mask the payload in place, starting where it was appended.
                long bufferOriginalSize = sinkBuffer.size;
                this.sinkBuffer.writeByteString(byteString);
                // The cursor is attached to sinkBuffer so the payload can be masked in place after
                // it was appended.
                this.sinkBuffer.readAndWriteUnsafe(this.maskCursor);
                this.maskCursor.seek(bufferOriginalSize);
                MaskUtils.toggleMask(this.maskCursor, maskKey);
                this.maskCursor.close();
            }

            // Every control frame is pushed to the sink straight away.
            this.sink.flush();
        } else {
            Failures.ioException("closed");
        }
    }

    @Override
    public final void close() {
        // messageDeflater is null until the first compressed message, so it is closed only if it
        // exists.
        if (this.messageDeflater != null) {
            CloseHelper.closeQuietly(this.messageDeflater);
        }
        CloseHelper.closeQuietly(this.sink);
    }

    public final void writeMessageFrame(ByteString byteString, int formatOpcode) {
        int formatOpcodeIndex;
        long bytesToKeep;

        if (!this.closed) {
            // The payload is collected in messageBuffer first, so that compression and length
            // encoding work on the final bytes.
            this.messageBuffer.writeByteString(byteString);
            formatOpcodeIndex = formatOpcode | 128;

            // Compression applies only in client mode and only for payloads of at least
            // minimumDeflateSize bytes.
            if (this.isClient && byteString.size() >= this.minimumDeflateSize) {
                boolean noContextTakeover = this.noContextTakeover;
                DeflateWriter deflateWriter = this.messageDeflater;
                if (deflateWriter == null) {
                    deflateWriter = new DeflateWriter(0, noContextTakeover);
                    this.messageDeflater = deflateWriter;
                }

                DeflateWriter deflater = deflateWriter;
                Buffer2 messageBuffer = this.messageBuffer;
                CompressingSink deflaterSink = (CompressingSink) deflater.outputStream;
                Buffer2 deflaterBuffer = deflater.buffer;

                // The deflater's output buffer must be empty before each message, or output from
                // an earlier message would leak in.
                if (deflaterBuffer.size != 0L) {
                    Failures.illegalArgument("Failed requirement.");
                    return;
                }

                if (deflater.noWrap) {
                    Deflater innerDeflater = (Deflater) deflater.deflater;
                    innerDeflater.reset();
                }

                long buffersWritten = messageBuffer.size;
                deflaterSink.writeFrom(messageBuffer, buffersWritten);
                deflaterSink.flush();
                ByteString finalBytes = DeflateConstants.TRAILER;
                long finalBytesIndex = deflaterBuffer.size - finalBytes.size();
                boolean isFinalBytes = deflaterBuffer.rangeEquals(finalBytes.size(), finalBytesIndex, finalBytes);
                // When the output ends with TRAILER, the last 4 bytes are cut off; otherwise a
                // single zero byte is appended.
                if (isFinalBytes) {
                    // Drop the trailing 4 bytes of the deflate output.
                    bytesToKeep = deflaterBuffer.size - 4L;
                    BufferCursor buffer2 = new BufferCursor();

                    deflaterBuffer.readAndWriteUnsafe(buffer2);
                    try {
                        buffer2.resizeBuffer(bytesToKeep);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            // Closes the cursor while keeping the original error attached, then
                            // rethrows it.
                            com.uber.rxdogtag.r.f(buffer2, error);
                        }
                    }
                    buffer2.close();
                } else {
                    deflaterBuffer.writeByte(0);
                }

                messageBuffer.writeFrom(deflaterBuffer, deflaterBuffer.size);
                // 192 sets FIN and the first reserved bit, which marks the frame as compressed.
                formatOpcodeIndex = formatOpcode | 192;
            }

            long messageBufferSize = messageBuffer.size;
            Buffer2 frameBuffer = sinkBuffer;
            frameBuffer.writeByte(formatOpcodeIndex);
            // Length encoding: 100 bytes becomes one byte, 100 | 128. 1000 bytes becomes 254 plus
            // a 2-byte length. 70000 bytes becomes 255 plus an 8-byte length.
            if (messageBufferSize <= 125L) {
                frameBuffer.writeByte((int) messageBufferSize | 128);
            } else if (messageBufferSize <= 0xffffL) {
                frameBuffer.writeByte(254);
                frameBuffer.writeShort((int) messageBufferSize);
            } else {
                frameBuffer.writeByte(255);
                BufferSegment segment = frameBuffer.writableSegment(8);
                byte[] data = segment.data;
                int index = segment.limit;

                // The 8-byte length is written big-endian straight into a writable segment, so
                // limit and size have to be advanced by hand below.
                data[index] = (byte) (messageBufferSize >>> 56 & 255L);
                data[index + 1] = (byte) (messageBufferSize >>> 48 & 255L);
                data[index + 2] = (byte) (messageBufferSize >>> 40 & 255L);
                data[index + 3] = (byte) (messageBufferSize >>> 32 & 255L);
                data[index + 4] = (byte) (messageBufferSize >>> 24 & 255L);
                data[index + 5] = (byte) (messageBufferSize >>> 16 & 255L);
                data[index + 6] = (byte) (messageBufferSize >>> 8 & 255L);
                data[index + 7] = (byte) (messageBufferSize & 255L);
                segment.limit = index + 8;
                frameBuffer.size += 8L;
            }

            byte[] thisMaskKey = this.maskKey;
            Random thisRandom = this.random;
            thisRandom.nextBytes(thisMaskKey);
            frameBuffer.writeBytes(thisMaskKey, 0, thisMaskKey.length);
            // An empty payload gets a mask key but needs no masking.
            if (messageBufferSize > 0L) {
                BufferCursor cursor = this.maskCursor;
                messageBuffer.readAndWriteUnsafe(cursor);
                // The message buffer holds only this payload, so masking starts at offset 0.
                cursor.seek(0L);
                MaskUtils.toggleMask(cursor, thisMaskKey);
                cursor.close();
            }

            // Moving the payload into the sink buffer also empties messageBuffer, ready for the
            // next message.
            frameBuffer.writeFrom(messageBuffer, messageBufferSize);
            this.sink.flush();
        } else {
            Failures.ioException("closed");
        }
    }
}
