/*
 * Offers a SourceImageDecoder only for sources whose first bytes equal one of two known headers,
 * returning null for any other source.
 */
package unnamed;

public final class ImageDecoderFactory implements DecoderFactory {
    @Override
    public final SuspendResultProvider createDecoder(FetchedSource sourceResult, ImageRequestOptions requestOptions) {
        BufferSource source = sourceResult.imageSource.source();
        // Both checks compare from offset 0, so only a prefix match counts; the second header is
        // tested first.
        if (!source.rangeEquals(0L, ImageHeaders.SECOND_HEADER)) {
            if (!source.rangeEquals(0L, ImageHeaders.FIRST_HEADER)) {
                return null;
            }
        }
        return new SourceImageDecoder(sourceResult.imageSource, requestOptions);
    }
}
