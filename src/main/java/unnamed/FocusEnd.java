/*
 * Marks the end of a focus interaction and holds the FocusStart it was created from.
 */
package unnamed;

public final class FocusEnd implements InteractionEvent {
    public final FocusStart state;

    public FocusEnd(FocusStart start) {
        this.state = start;
    }
}
