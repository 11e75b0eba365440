/*
 * Reports whether the owning drawing modifier is enabled, reading its node state afresh on every
 * call.
 */
package unnamed;

public final class EnabledChecker implements Toggleable {
    public final DrawingModifier owner;
    public static final MultiActionFunction3 FACTORY = new MultiActionFunction3(24);

    public EnabledChecker(final DrawingModifier owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isChecked() {
        // Throws ClassCastException if owner is not a DrawingModifierNode.
        return ((DrawingModifierNode)this.owner).state.enabled;
    }
}
