/*
 * Declares one abstract get that subclasses implement to return an Object.
 */
package unnamed;

public abstract class ValueSupplier {

    public abstract Object get();
}
