package unnamed;

/**
 * Request concerning an element of a compose owner, with an animate flag.
 */
public final class ElementRequest extends AbstractMarker {
    public final ComposeOwner target;
    public final boolean animate;

    public ElementRequest(ComposeOwner owner, boolean animate) {
        this.target = owner;
        this.animate = animate;
    }
}
