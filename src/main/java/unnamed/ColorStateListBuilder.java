/*
 * Collects pairs of Android state specs and color values into growable parallel arrays, then
 * passes the builder itself to XmlColorStateList. The one-argument constructor sizes the arrays
 * and adds a wildcard entry. The no-argument constructor leaves the arrays null, so initialize
 * must run before addState.
 */
package unnamed;

import android.util.StateSet;

public final class ColorStateListBuilder {
    public int size;
    public ColorValue defaultState;
    public int[][] stateSpecs;
    public ColorValue[] stateValues;
    public ColorResolver primaryResolver;
    public ColorResolver secondaryResolver;
    public ColorResolver tertiaryResolver;
    public ColorResolver quaternaryResolver;

    public ColorStateListBuilder(ColorValue entry) {
        this.initialize();
        this.addState(StateSet.WILD_CARD, entry);
    }

    public ColorStateListBuilder() {
    }

    public final void initialize() {
        this.defaultState = new ColorValue();
        this.stateSpecs = new int[10][];
        this.stateValues = new ColorValue[10];
    }

    public final XmlColorStateList build() {
        // An empty builder yields null rather than a list.
        if (this.size == 0) {
            return null;
        }
        return new XmlColorStateList(this);
    }

    public final void addState(int[] spec, ColorValue entry) {
        int count = this.size;
        // The first entry, or any entry with an empty spec, becomes the default state; a later
        // empty spec replaces an earlier default.
        if (count == 0 || spec.length == 0) {
            this.defaultState = entry;
        }
        // Grows by 10 slots: at size 10 both arrays become 20 long, keeping the existing entries.
        if (count >= this.stateSpecs.length) {
            int newCapacity = count + 10;
            int[][] newSpecs = new int[newCapacity][];
            System.arraycopy(this.stateSpecs, 0, newSpecs, 0, count);
            this.stateSpecs = newSpecs;
            ColorValue[] newValues = new ColorValue[newCapacity];
            System.arraycopy(this.stateValues, 0, newValues, 0, count);
            this.stateValues = newValues;
        }
        this.stateSpecs[count] = spec;
        this.stateValues[count] = entry;
        this.size = count + 1;
    }
}
