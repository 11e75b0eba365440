/*
 * Holds one AppHelper, created when the class loads and shared through the static helper field.
 */
package unnamed;

public abstract class SharedHelpers {
    public static final AppHelper helper = new AppHelper();
}
