/*
 * Passes its ResultListener straight to the t24 superclass constructor and adds nothing else.
 */
package unnamed;

public final class WrappingDelegate extends t24 {
    public WrappingDelegate(ResultListener resultListener) {
        super(resultListener);
    }
}
