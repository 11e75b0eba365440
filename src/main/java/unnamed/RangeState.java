/*
 * Holds start/end bounds that update overwrites from preferred values. When reversed is set, the
 * two bounds are swapped.
 */
package unnamed;

public final class RangeState {
    public int start;
    public int end;
    public int lastStart;
    public int lastEnd;
    public int auxiliaryX;
    public int auxiliaryY;
    public boolean reversed;
    public boolean updated;

    /**
     * The raw arguments always land in lastStart/lastEnd and set updated. Integer.MIN_VALUE means
     * leave that bound unchanged. For example, with reversed true, update(10, MIN_VALUE) sets end
     * to 10 and leaves start as it was.
     */
    public final void update(int preferredStart, int preferredEnd) {
        this.lastStart = preferredStart;
        this.lastEnd = preferredEnd;
        this.updated = true;
        if (!this.reversed) {
            if (preferredStart != Integer.MIN_VALUE) {
                this.start = preferredStart;
            }

            if (preferredEnd != Integer.MIN_VALUE) {
                this.end = preferredEnd;
            }
        } else {
            if (preferredEnd != Integer.MIN_VALUE) {
                this.start = preferredEnd;
            }

            if (preferredStart != Integer.MIN_VALUE) {
                this.end = preferredStart;
            }
        }
    }
}
