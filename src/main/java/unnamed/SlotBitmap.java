/*
 * Holds ten int slots and a bitmask of which were set; put ignores indices outside 0 to 9.
 */
package unnamed;

public final class SlotBitmap {
    public int mask;
    public final int[] values = new int[10];

    public final int getPositionOrDefault() {
        // Bit 16 is 1 << 4, so slot 4's value is returned only once set; otherwise 65535.
        return (this.mask & 16) != 0 ? this.values[4] : 65535;
    }

    public final void put(int i, int value) {
        if (i < 0 || i >= this.values.length) {
            return;
        }
        // mark slot i as set
        this.mask = (1 << i) | this.mask;
        this.values[i] = value;
    }
}
