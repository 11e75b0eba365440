/*
 * Request body that streams a file from a file-system abstraction, reporting the size from
 * metadata and the media type it was given.
 */
package unnamed;

public final class StreamingRequestBody extends RequestPayload {
    public final MediaType2 contentType;
    public final StreamSink storage;
    public final Path2 fileKey;

    public StreamingRequestBody(Path2 path, StreamSink fileSystem, MediaType2 type) {
        contentType = type;
        storage = fileSystem;
        fileKey = path;
    }

    @Override
    public final long contentLength() {
        Long size = (Long) storage.metadata(fileKey).size;
        // A missing size becomes -1, the usual signal that the length is unknown.
        return size != null ? size : -1L;
    }

    @Override
    public final MediaType2 contentType() {
        return contentType;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        try {
            ByteSource source = storage.openSource(fileKey);
            try {
                // If copying fails, the finally block passes the source and the error to r.f
                // before the error propagates; on success the source is closed normally.
                sink.writeAll(source);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    com.uber.rxdogtag.r.f(source, e);
                }
            }
            source.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable unchecked, so checked exceptions leave writeTo without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
