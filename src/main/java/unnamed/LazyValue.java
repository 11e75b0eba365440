/*
 * A single-method interface for an object that hands back a value on request through get.
 */
package unnamed;

public interface LazyValue {
    Object get();
}
