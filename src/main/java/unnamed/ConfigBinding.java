/*
 * Holds an AliasRepository, a Logger2 and a factory, each null-checked with getClass in the
 * constructor; the logger is kept in the field named source.
 */
package unnamed;

public final class ConfigBinding {
    public final AliasRepository config;
    public final Logger2 source;
    public final kotlin.jvm.functions.a factory;

    public ConfigBinding(AliasRepository config, Logger2 logger, kotlin.jvm.functions.a factory) {
        config.getClass();
        logger.getClass();
        factory.getClass();

        this.config = config;
        this.source = logger;
        this.factory = factory;
    }
}
