/*
 * Combines InstanceFactory and Headers and exposes DefaultSettingsProvider.INSTANCE as the shared
 * default.
 */
package unnamed;

public interface SettingsContract extends InstanceFactory, Headers {

    DefaultSettingsProvider DEFAULT_PROVIDER = DefaultSettingsProvider.INSTANCE;

}
