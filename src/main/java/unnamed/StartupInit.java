package unnamed;

/**
 * Holds nothing but the trigger for the shared startup initializer.
 */
public abstract class StartupInit
{
    /**
     * Assigned in the static block, so reading it forces class initialization.
     */
    public static final int LOAD_TRIGGER;

    // Runs the shared initializer when this class is loaded
    static {
        LOAD_TRIGGER = 0;
        StaticInitializer.INSTANCE.run();
    }
}
