/*
 * Holds a converter callback as its scope and has no behavior of its own.
 */
package unnamed;

public final class ConfigUpdateListener {
    public final ConverterCallback scope;

    public ConfigUpdateListener(ConverterCallback converterCallback) {
        this.scope = converterCallback;
    }
}
