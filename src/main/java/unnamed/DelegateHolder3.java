/*
 * Holds one TrackingHolder2, fixed at construction, as the public delegate of a DelegateContainer.
 */
package unnamed;

public final class DelegateHolder3 implements DelegateContainer {
    public final TrackingHolder2 delegate;

    public DelegateHolder3(TrackingHolder2 holder) {
        this.delegate = holder;
    }
}
