/*
 * Exposes one static key, created once when the class loads.
 */
package unnamed;

public abstract class DefaultConfigHolder {
    public static final CompositionLocalKey defaultConfig = new CompositionLocalKey(new DefaultValueFactory(23), 0);
}
