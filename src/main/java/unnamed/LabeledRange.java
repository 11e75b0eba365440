/*
 * Immutable label attached to a left and a right integer bound, optionally with a priority.
 */
package unnamed;

public final class LabeledRange {
    public final String label;
    public final int priority;
    public final int right;
    public final int left;

    public LabeledRange(String label, int left, int right) {
        this.label = label;
        this.left = left;
        this.right = right;
        // The three-argument form leaves priority at -1.
        this.priority = -1;
    }

    public LabeledRange(String label, int left, int right, int priority) {
        this.label = label;
        this.left = left;
        this.right = right;
        this.priority = priority;
    }
}
