/*
 * Serves every config read from the OptionConfig returned by getConfig, so an implementer only has
 * to supply that one method. Each default method passes its arguments through unchanged and
 * returns the delegate's result.
 */
package unnamed;

import androidx.camera.core.impl.Config;

import java.util.Set;

public interface CameraConfig extends OptionConfig {
    /**
     * Called on every lookup, so all the default methods below read whatever config this returns
     * at that moment.
     */
    OptionConfig getConfig();

    @Override
    default Object retrieveOption(ConfigOption option, Object defaultValue) {
        return getConfig().retrieveOption(option, defaultValue);
    }

    @Override
    default Set listOptions() {
        return getConfig().listOptions();
    }

    @Override
    default Object retrieveOption(ConfigOption option) {
        return getConfig().retrieveOption(option);
    }

    @Override
    default Set getPriorities(ConfigOption option) {
        return getConfig().getPriorities(option);
    }

    @Override
    default Object retrieveOptionWithPriority(ConfigOption option, Config.OptionPriority priority) {
        return getConfig().retrieveOptionWithPriority(option, priority);
    }

    @Override
    default boolean containsOption(ConfigOption option) {
        return getConfig().containsOption(option);
    }

    @Override
    default Config.OptionPriority getOptionPriority(ConfigOption option) {
        return getConfig().getOptionPriority(option);
    }

    @Override
    default void findOptions(OptionCallback callback) {
        // The delegate does the whole enumeration, so the callback sees exactly the delegate's
        // options.
        getConfig().findOptions(callback);
    }
}
