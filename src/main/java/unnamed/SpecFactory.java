/*
 * Holds a shared Spec built with 0 and creates a new Spec built with 6 on each call.
 */
package unnamed;

public abstract class SpecFactory {
    public static final Spec DEFAULT_SPEC = new Spec(0);

    public static final Spec createSpec() {
        return new Spec(6);
    }
}
