/*
 * Immutable holder pairing a PairedItem with a ServiceBindingConnection.
 */
package unnamed;

public final class ViewPair {
    public final PairedItem first;
    public final ServiceBindingConnection second;

    public ViewPair(PairedItem first, ServiceBindingConnection second) {
        this.first = first;
        this.second = second;
    }
}
