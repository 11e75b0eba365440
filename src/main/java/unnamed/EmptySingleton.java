/*
 * Provides one shared instance of a BaseVariant subclass with no members.
 */
package unnamed;

public final class EmptySingleton extends BaseVariant {
    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
