/*
 * Declares a value accessor and a boolean matches test on another object.
 */
package unnamed;

public interface Selector {
    Object value();

    boolean matches(Object other);
}
