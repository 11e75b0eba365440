/*
 * Ignores the builder and returns a new FileResourceLoader over the stored FileCodec, passing 2,
 * on every create call.
 */
package unnamed;

public final class RequestInterceptorFactory implements ObserverFactory {

    public final FileCodec source;

    public RequestInterceptorFactory(FileCodec source) {
        this.source = source;
    }

    @Override
    public final ResourceLoader create(RegistryBuilder builder) {
        return new FileResourceLoader(this.source, 2);
    }
}
