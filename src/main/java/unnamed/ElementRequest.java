package unnamed;

/**
 * The user alert save's answer when the user must log in first: the alert to save after login
 * and whether the user follows the seller.
 */
public final class ElementRequest extends AbstractMarker {
    public final ComposeOwner target;
    public final boolean animate;

    public ElementRequest(ComposeOwner owner, boolean animate) {
        this.target = owner;
        this.animate = animate;
    }
}
