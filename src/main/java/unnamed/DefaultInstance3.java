/*
 * Single shared instance of a ValueOption subclass that adds no members.
 */
package unnamed;

public final class DefaultInstance3 extends ValueOption {
    public static final DefaultInstance3 INSTANCE = new DefaultInstance3();
}
