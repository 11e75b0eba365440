package unnamed;

/**
 * Shared instance of BaseSetup with no overrides.
 */
public final class DefaultSetup extends BaseSetup {
    public static final DefaultSetup INSTANCE = new DefaultSetup();
}
