/*
 * Holds two shared instances, created once when the class is initialized.
 */
package unnamed;

public final class DefaultInstances {
    public static final DefaultInstances instance = new DefaultInstances();

    public static final NoOpTaskHandle helperInstance = new NoOpTaskHandle();
}
