/*
 * Request payload whose length and bytes come from the given buffer and whose content type comes
 * from the wrapped body's request body.
 */
package unnamed;

public final class StreamRequestBody extends RequestPayload {
    public final BodySource body;
    public final Buffer2 source;

    public StreamRequestBody(BodySource bodySource, Buffer2 buffer2) {
        this.body = bodySource;
        this.source = buffer2;
    }

    @Override
    public final long contentLength() {
        // The length is read from the buffer's current size on every call.
        return this.source.size;
    }

    @Override
    public final MediaType2 contentType() {
        return this.body.requestBody.contentType();
    }

    @Override
    public final void writeTo(ByteSink byteSink) {
        byteSink.writeAll(this.source.snapshot());
    }
}
