package unnamed;

/**
 * A single shared instance with no state of its own.
 */
public final class NoOpSingleton extends MarkerBase {

	public static final NoOpSingleton INSTANCE = new NoOpSingleton();
}
