/*
 * A ModifierNode whose active flag is set by onActivate and cleared by onDeactivate; it prints as
 * <tail>.
 */
package unnamed;

public final class TailNode extends ModifierNode {
    public boolean active;

    @Override
    public final void onActivate() {
        this.active = true;
    }

    @Override
    public final void onDeactivate() {
        this.active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
