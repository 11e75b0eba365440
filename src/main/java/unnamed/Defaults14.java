/*
 * Holds a companion instance and one shared ThreadLocalFactory created with argument 8.
 */
package unnamed;

public abstract class Defaults14 {

    public static final DefaultsCompanion Companion = new DefaultsCompanion();

    public static final ThreadLocalFactory defaultPool;

    static {
        defaultPool = new ThreadLocalFactory(8);
    }
}
