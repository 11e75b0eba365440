/*
 * Source of a single value, returned as an Object by getValue.
 */
package unnamed;

public interface ValueSource {
    Object getValue();
}
