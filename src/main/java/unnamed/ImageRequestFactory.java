/*
 * Contract that turns a data object, request options and the imageLoader argument into a
 * FetchResult.
 */
package unnamed;

public abstract interface ImageRequestFactory {
    public abstract FetchResult create(final Object data, final ImageRequestOptions imageRequestOptions, final coil3.a imageLoader);
}
