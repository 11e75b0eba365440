/*
 * Carries a FilterContainerModel as a FilterEvent with value semantics: equality, hash and text
 * all derive from the container alone.
 */
package unnamed;

public final class NewFilterContainerReceivedEvent implements FilterEvent {
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof NewFilterContainerReceivedEvent && this.filterContainer.equals(((NewFilterContainerReceivedEvent)other).filterContainer);
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.filterContainer.hashCode();
    }

    @Override
    public String toString() {
        return "NewFilterContainerReceived(filterContainer=" + this.filterContainer + ')';
    }

    /**
     * filterContainer must not be null, because equals and hashCode call methods on it.
     */
    public NewFilterContainerReceivedEvent(FilterContainerModel filterContainer) {
        this.filterContainer = filterContainer;
    }

    final public FilterContainerModel filterContainer;
}
