/*
 * Single-method interface returning a primitive float, so no boxing occurs.
 */
package unnamed;

public abstract interface FloatSupplier {

    public abstract float invoke();
}
