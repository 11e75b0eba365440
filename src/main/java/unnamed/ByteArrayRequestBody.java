/*
 * Request body that serves part of a byte array. The media type and length are reported exactly as
 * given to the constructor, and writeTo sends contentLength bytes, starting at offset, to the
 * sink.
 */
package unnamed;

public final class ByteArrayRequestBody extends RequestBody {
    public final byte[] content;
    public final MediaType2 contentType;
    public final int contentLength;
    public final int offset;

    /**
     * The array is kept by reference, so any change to it before writeTo runs shows up in the
     * written body.
     */
    public ByteArrayRequestBody(MediaType2 mediaType, byte[] content, int contentLength, int offset) {
        super();
        this.contentType = mediaType;
        this.contentLength = contentLength;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        return this.contentLength;
    }

    @Override
    public MediaType2 contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        bufferedSink.write(this.content, this.offset, this.contentLength);
    }
}
