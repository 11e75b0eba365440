/*
 * Immutable pair of a label and an enabled flag; the two constructors differ only in argument
 * order.
 */
package unnamed;

public final class BooleanLabel {
    public final String label;
    public final boolean enabled;

    public BooleanLabel(String label, boolean enabled) {
        super();
        this.label = label;
        this.enabled = enabled;
    }

    public BooleanLabel(boolean enabled, String label) {
        super();
        this.enabled = enabled;
        this.label = label;
    }
}
