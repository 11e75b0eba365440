package unnamed;

/**
 * Shared instance of ProfileDataState with no overrides.
 */
public final class DefaultSetup extends ProfileDataState {
    public static final DefaultSetup INSTANCE = new DefaultSetup();
}
