/*
 * Declares one method that maps a value to a result object.
 */
package unnamed;

public interface ValueApplier {
    Object apply(Object value);
}
