/*
 * Request body backed by a byte array; it reports the array's length as the content length and
 * uses a shared default content type when none is given.
 */
package unnamed;

public final class ByteArrayRequestBody2 extends RequestContent {
    public final Object bytes;
    public final MediaType4 contentType;
    public final long contentLength;

    public ByteArrayRequestBody2(MediaType4 mediaType40, Object bytes) {
        this.bytes = bytes;
        if(mediaType40 == null) {
            MediaType4 mediaType41 = MediaTypes.fallback;
            mediaType40 = MediaTypes.fallback;
        }
        this.contentType = mediaType40;
        // The length is fixed at construction, so bytes must be a byte[]; any other object fails
        // this cast.
        this.contentLength = ((byte[])bytes).length;
    }

    @Override
    public final byte[] getBytes() {
        return (byte[])this.bytes;
    }

    @Override
    public final Long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType4 getContentType() {
        return this.contentType;
    }
}
