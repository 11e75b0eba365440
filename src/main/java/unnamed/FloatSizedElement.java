/*
 * Adds an abstract float weight to SizedElement and passes the int argument to its constructor.
 */
package unnamed;

public abstract class FloatSizedElement extends SizedElement {
    public abstract float getWeight();

    public FloatSizedElement(int i) {
        super(i);
    }
}
