/*
 * Request body backed by a fixed okio ByteString. The reported length is the byte string's size,
 * and writeTo copies the whole string to the sink without consuming it, so the body can be written
 * more than once.
 */
package unnamed;

import okio.ByteString;

public final class ByteStringRequestBody extends RequestPayload {
    public final MediaType2 contentType;
    public final ByteString content;

    public ByteStringRequestBody(MediaType2 mediaType2, ByteString byteString) {
        this.contentType = mediaType2;
        this.content = byteString;
    }

    @Override // unnamed.RequestPayload
    public long contentLength() {
        return this.content.size();
    }

    @Override // unnamed.RequestPayload
    public MediaType2 contentType() {
        return this.contentType;
    }

    @Override // unnamed.RequestPayload
    public void writeTo(BufferedSink bufferedSink) {
        // getClass() here throws NullPointerException when the sink is null.
        bufferedSink.getClass();
        bufferedSink.write(this.content);
    }
}
