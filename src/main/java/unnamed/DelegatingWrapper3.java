/*
 * Loadable that holds only the DragEnd delegate passed to its constructor.
 */
package unnamed;

public final class DelegatingWrapper3 implements Loadable {

    public final DragEnd delegate;

    public DelegatingWrapper3(DragEnd delegate) {
        this.delegate = delegate;
    }
}
