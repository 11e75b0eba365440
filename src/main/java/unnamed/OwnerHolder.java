/*
 * Wraps one ComposeOwner as an AbstractMarker in a final field.
 */
package unnamed;

public final class OwnerHolder extends AbstractMarker {
    public final ComposeOwner owner;

    public OwnerHolder(ComposeOwner composeOwner) {
        this.owner = composeOwner;
    }
}
