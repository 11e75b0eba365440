/*
 * Base class whose text form is whatever its delegate returns from toString.
 */
package unnamed;

public abstract class DelegatingWrapper2 {
    public abstract Object delegate();

    public String toString() {
        return delegate().toString();
    }
}
