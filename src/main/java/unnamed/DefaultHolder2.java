/*
 * Holds one shared DefaultHolder2, created when the class initializes and declaring no fields of
 * its own.
 */
package unnamed;

public final class DefaultHolder2 extends EmptyBase {
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
}
