/*
 * Abstract request body: a subclass supplies contentType and writeTo, and may override the
 * defaults of length -1, not duplex and not one-shot. The static create overloads pick a concrete
 * body for each kind of source: ByteStringRequestBody, FileRequestBody, FileDescriptorPayload or
 * StreamingRequestBody, with strings and byte arrays routed through RequestBodies2 helpers. sha256
 * streams the body through a digesting sink and returns the hash.
 */
package unnamed;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Objects;

import okio.ByteString;

public abstract class RequestPayload {
    /**
     * Each create calls Companion.getClass() before delegating, which only checks that this
     * instance is not null.
     */
    public static final RequestBodies2 Companion = new RequestBodies2();

    /**
     * Shared body with no media type and empty content.
     */
    public static final RequestPayload EMPTY = new ByteStringRequestBody(null, ByteString.EMPTY);

    @kotlin.d
    public static final RequestPayload create(MediaType2 contentType, ByteString content)
    {
        Companion.getClass();
        return new ByteStringRequestBody(contentType, content);
    }

    @kotlin.d
    public static final RequestPayload create(MediaType2 contentType, File file)
    {
        Companion.getClass();
        return new FileRequestBody(contentType, file);
    }

    @kotlin.d
    public static final RequestPayload create(MediaType2 contentType, String content)
    {
        Companion.getClass();
        return RequestBodies2.fromString(content, contentType);
    }

    @kotlin.d
    public static final RequestPayload create(MediaType2 contentType, byte[] content)
    {
        // Reads content.length before delegating, so a null array throws NullPointerException
        // here.
        Companion.getClass();
        return RequestBodies2.fromBytes(contentType, content, 0, content.length);
    }

    @kotlin.d
    public static final RequestPayload create(MediaType2 contentType, byte[] content, int offset)
    {
        Companion.getClass();
        // Passes the bytes remaining after offset as the byte count, so with offset 2
        // on a 10-byte array it asks for 8 bytes starting at index 2.
        return RequestBodies2.fromBytes(contentType, content, offset, content.length - offset);
    }

    @kotlin.d
    public static final RequestPayload create(MediaType2 contentType, byte[] content, int offset, int byteCount)
    {
        Companion.getClass();
        return RequestBodies2.fromBytes(contentType, content, offset, byteCount);
    }

    public static final RequestPayload create(Path2 path, StreamSink streamSink, MediaType2 mediaType2) {
        Companion.getClass();
        return new StreamingRequestBody(path, streamSink, mediaType2);
    }

    public static final RequestPayload create(String content, MediaType2 contentType)
    {
        Companion.getClass();
        return RequestBodies2.fromString(content, contentType);
    }

    public static final RequestPayload create(ByteString content, MediaType2 contentType)
    {
        Companion.getClass();
        return new ByteStringRequestBody(contentType, content);
    }

    public static final RequestPayload create(File file, MediaType2 contentType)
    {
        Companion.getClass();
        return new FileRequestBody(contentType, file);
    }

    // The last argument marks which of the parameters take their default values.
    public static final RequestPayload create(byte[] content)
    {
        Companion.getClass();
        // The defaults variants go through the Companion instance, unlike fromBytes, which
        // receives explicit offset and count.
        return RequestBodies2.fromBytesWithDefaults(Companion, content, null, 0, 7);
    }

    public static final RequestPayload create(byte[] content, MediaType2 contentType)
    {
        Companion.getClass();
        return RequestBodies2.fromBytesWithDefaults(Companion, content, contentType, 0, 6);
    }

    public static final RequestPayload create(byte[] content, MediaType2 contentType, int offset)
    {
        Companion.getClass();
        return RequestBodies2.fromBytesWithDefaults(Companion, content, contentType, offset, 4);
    }

    public static final RequestPayload create(byte[] content, MediaType2 contentType, int offset, int byteCount)
    {
        Companion.getClass();
        return RequestBodies2.fromBytes(contentType, content, offset, byteCount);
    }

    public static final RequestPayload create(FileDescriptor fileDescriptor, MediaType2 contentType)
    {
        Companion.getClass();
        return new FileDescriptorPayload(fileDescriptor, contentType);
    }

    /**
     * -1 means the length is unknown; subclasses that know their size override this.
     */
    public long contentLength() {
        return -1;
    }

    public abstract MediaType2 contentType();

    public boolean isDuplex() {
        return false;
    }

    public boolean isOneShot() {
        return false;
    }

    /**
     * Serializes the body into a DigestSink layered over a NullSink, so the bytes are hashed and
     * then discarded. A body that can be written only once is consumed by this call.
     */
    public final ByteString sha256() throws IOException {
        NullSink nullSink = new NullSink();
        DigestSink digestSink = new DigestSink(nullSink);
        eia realBufferedSink = new eia(digestSink);
        try {
            writeTo(realBufferedSink);
        } catch (Throwable e) {
            // Close the sink without losing the original failure, then rethrow it.
            com.uber.rxdogtag.r.f(realBufferedSink, e);
            throw e;
        }
        // Closing before reading the digest flushes any buffered bytes into the digest; reading it
        // first could miss the tail of the body.
        realBufferedSink.close();
        byte[] digest = digestSink.messageDigest.digest();
        return new ByteString(Objects.requireNonNull(digest));
    }

    /**
     * Subclasses write the full body content to the given sink.
     */
    public abstract void writeTo(ll1 bufferedSink);
}
