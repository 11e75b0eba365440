/*
 * Holds one DefaultsHolder, created when the class is initialized and shared by all users.
 */
package unnamed;

public abstract class Defaults11 {
    public static final DefaultsHolder defaults = new DefaultsHolder();
}
