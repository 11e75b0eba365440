package unnamed;

/**
 * A member that stood in CoroutineHelpers and copies library code that no app file reads: Compose
 * runtime's per-thread holder of derived state observers, built by RegistryBuilder's constructor
 * by kind alone (kind 24, now in RegistryBuilderLibraryCopies). The file stays out of the build
 * (see README).
 */
public abstract class CoroutineHelpersLibraryCopies {
    /**
     * Shared builder created with 24.
     */
    public static final RegistryBuilder defaultConfig = new RegistryBuilder(24);
}
