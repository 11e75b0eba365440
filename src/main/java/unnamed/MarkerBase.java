/*
 * Abstract class with no members; it adds no state or behaviour to its subclasses.
 */
package unnamed;

public abstract class MarkerBase {
}
