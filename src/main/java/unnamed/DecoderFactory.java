/*
 * Builds a new decoder on each create call from the fetched source and the request options,
 * sharing the semaphore and file system handle given at construction.
 */
package unnamed;

public final class DecoderFactory implements ImageDecoderFactory {
    public final SemaphoreImpl memoryCache;
    public final FileSystemHandle fileSystem;

    public DecoderFactory(SemaphoreImpl semaphoreImpl, FileSystemHandle fileSystemHandle) {
        this.memoryCache = semaphoreImpl;
        this.fileSystem = fileSystemHandle;
    }

    @Override
    public final ImageDecoder create(SourceFetchResult sourceFetchResult, ImageRequestOptions imageRequestOptions) {
        return new coil3.decode.a(sourceFetchResult.source, imageRequestOptions, this.memoryCache, this.fileSystem);
    }
}
