/*
 * Exposes DefaultsHolder6.INSTANCE to implementers as the constant defaults.
 */
package unnamed;

public interface ConfigHolder4 {
    DefaultsHolder6 defaults = DefaultsHolder6.INSTANCE;
}
