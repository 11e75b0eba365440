/*
 * Abstract handler that subclasses bind to a stream; configure does nothing by default except
 * reject null settings.
 */
package unnamed;

public abstract class ConfigurableHandler {

    public static final DefaultConfig DEFAULT = new DefaultConfig();

    public abstract void bind(StreamHandle stream);

    public void configure(Http2Connection http2Connection, ConnectionSettings settings) {
        // getClass() only forces a NullPointerException when settings is null; subclasses override
        // this hook to act on the settings.
        settings.getClass();
    }
}
