/*
 * HTTP body built from a content type header string, a known length and a source buffer, all fixed
 * at construction. The header is parsed again on every contentType call rather than stored parsed.
 */
package unnamed;

import kotlin.text.Regex;

public final class InMemoryBody extends HttpBody {
    public final String contentTypeHeader;
    public final long contentLength;
    public final SourceBuffer source;

    public InMemoryBody(String contentTypeHeader, long contentLength, SourceBuffer source) {
        this.contentTypeHeader = contentTypeHeader;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType2 contentType() {
        String contentTypeHeader = this.contentTypeHeader;
        // A null header, or one that toMediaType rejects with IllegalArgumentException, gives
        // null, so a malformed header yields no content type rather than an exception.
        if (contentTypeHeader != null) {
            Regex regex = MediaType2.e;
            try {
                return KeyEventUtils.toMediaType(contentTypeHeader);
            } catch (IllegalArgumentException exception) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final BufferedByteSource source() {
        return this.source;
    }
}
