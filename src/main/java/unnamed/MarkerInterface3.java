/*
 * Sub-interface of ValueProvider that adds no members of its own.
 */
package unnamed;

public interface MarkerInterface3 extends ValueProvider {
}
