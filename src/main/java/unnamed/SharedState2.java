/*
 * Holds one AppHelper instance, created when the class loads and shared through a static field.
 */
package unnamed;

public abstract class SharedState2 {
    public static final AppHelper shared = new AppHelper();
}
