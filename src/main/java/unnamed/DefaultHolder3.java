/*
 * Holds one shared instance of a class that has no fields.
 */
package unnamed;

public final class DefaultHolder3 {
    public static final DefaultHolder3 INSTANCE = new DefaultHolder3();
}
