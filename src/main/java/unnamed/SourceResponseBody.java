/*
 * Response body whose length, media type and source are fixed at construction and returned
 * unchanged by the accessors, so every source() call yields the same buffered source.
 */
package unnamed;

public final class SourceResponseBody extends ResponseBody {
    public final BufferedSource bodySource;
    public final long length;
    public final MediaType2 mediaType;

    public SourceResponseBody(MediaType2 mediaType, long length, BufferedSource source) {
        this.mediaType = mediaType;
        this.length = length;
        this.bodySource = source;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType2 contentType() {
        return this.mediaType;
    }

    @Override
    public final BufferedSource source() {
        return this.bodySource;
    }
}
