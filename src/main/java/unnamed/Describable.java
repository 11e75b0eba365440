/*
 * Contract for objects that produce a string description of themselves.
 */
package unnamed;

public interface Describable {
    String describe();
}
