package unnamed;

public abstract class SettingsHolder {
    public static final SettingsConfig DEFAULT_CONFIG;

    static {
        SettingsConfigurer configurer = new SettingsConfigurer(2);
        SettingsConfig config = new SettingsConfig();
        // The configurer fills the fresh config in place.
        configurer.invoke(config);
        DEFAULT_CONFIG = config;
    }
}
