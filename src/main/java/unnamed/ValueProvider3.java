/*
 * Single-method supplier whose get() returns an untyped value.
 */
package unnamed;

public interface ValueProvider3 {
    Object get();
}
