/*
 * Holds a SharedInstances2 source, an AlignmentDefaults target and an int index, all fixed at
 * construction. The index comes from the count argument.
 */
package unnamed;

public final class ListingCard {
    public final SharedInstances2 source;
    public final AlignmentDefaults target;
    public final int index;

    public ListingCard(final SharedInstances2 source, final AlignmentDefaults target, final int count) {
        this.source = source;
        this.target = target;
        this.index = count;
    }
}
