/*
 * Builds an ordered table of state specs mapped to values and answers which value applies to a
 * given view state set, in the manner of a color state list. Entries come from addState or from
 * inflate, which reads item tags from XML. getValueForState scans entries in insertion order, so
 * earlier entries win.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListBuilder2 {
    /**
     * stateSpecs and values are parallel arrays filled at indices 0 to size-1. Both grow together
     * by 10 slots when full.
     */
    public int[][] stateSpecs = new int[10][];
    public RectRatioFunction[] values = new RectRatioFunction[10];
    public int size;
    public RectRatioFunction defaultValue;

    public static ColorStateListBuilder2 withDefault(RectRatioFunction defaultValue) {
        ColorStateListBuilder2 colorStateList = new ColorStateListBuilder2();
        colorStateList.addState(StateSet.WILD_CARD, defaultValue);
        return colorStateList;
    }

    public final void addState(int[] stateSpec, RectRatioFunction value) {
        int size = this.size;
        // The first entry, or any entry with an empty spec, becomes the fallback default. A later
        // empty spec replaces an earlier default.
        if (size == 0 || stateSpec.length == 0) {
            this.defaultValue = value;
        }

        // Growth example: at size 10 with capacity 10, both arrays are copied into new arrays of
        // length 20 before the write at index 10.
        if (this.size >= this.stateSpecs.length) {
            int[][] specs = new int[this.size + 10][];
            System.arraycopy(this.stateSpecs, 0, specs, 0, this.size);
            this.stateSpecs = specs;
            RectRatioFunction[] values = new RectRatioFunction[this.size + 10];
            System.arraycopy(this.values, 0, values, 0, this.size);
            this.values = values;
        }

        this.stateSpecs[this.size] = stateSpec;
        this.values[this.size] = value;
        this.size = size + 1;
    }

    public final RectRatioFunction getValueForState(int[] stateSet) {
        int j = -1;
        int i = 0;

        boolean searching;
        // The scan stops at the first matching spec. For specs {pressed} then {} and a focused
        // state set, the empty spec at index 1 is chosen.
        for (searching = true; searching && i < this.size; ++i) {
            searching = !StateSet.stateSetMatches(this.stateSpecs[i], stateSet);
            if (!searching) {
                j = i;
            }
        }

        // With no direct match, it falls back to the first spec that matches the wild-card set,
        // and then to defaultValue.
        if (j < 0) {
            int[] wildCard = StateSet.WILD_CARD;

            for (int i1 = 0; i1 < this.size; ++i1) {
                if (StateSet.stateSetMatches(this.stateSpecs[i1], wildCard)) {
                    j = i1;
                    break;
                }
            }
        }

        return j < 0 ? this.defaultValue : this.values[j];
    }

    public final void inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Only item tags one level below the current tag are read. The loop ends at document end
        // or at the end tag that closes the current tag.
        int inflationDepth = parser.getDepth() + 1;

        int state;
        int depth;
        while((state = parser.next()) != 1 && ((depth = parser.getDepth()) >= inflationDepth || state != 3)) {
            if (state == 2 && depth <= inflationDepth && parser.getName().equals("item")) {
                Resources res = context.getResources();
                TypedArray a;
                if (theme == null) {
                    a = res.obtainAttributes(attrs, StyleableAttributes.ToolbarStyleable);
                } else {
                    a = theme.obtainStyledAttributes(attrs, StyleableAttributes.ToolbarStyleable, 0, 0);
                }

                // The typed array is recycled right after the value is read, before the raw
                // attributes are walked.
                RectRatioFunction value = StyledAttributes.readEdgeSize(a, 5, new TruncateAt(0.0F));
                a.recycle();
                int numAttrs = attrs.getAttributeCount();
                int[] states = new int[numAttrs];

                // Every other attribute of the item becomes a state, negated when it is false.
                int stateIndex = 0;
                for (int attrIndex = 0; attrIndex < numAttrs; ++attrIndex) {
                    int stateResId = attrs.getAttributeNameResource(attrIndex);
                    // For example, attribute ids 7 with value true and 9 with value false give
                    // states {7, -9}. The array is then trimmed to stateIndex entries.
                    if (stateResId != 2130968990) {
                        int nextIndex = stateIndex + 1;
                        if (!attrs.getAttributeBooleanValue(attrIndex, false)) {
                            stateResId = -stateResId;
                        }

                        states[stateIndex] = stateResId;
                        stateIndex = nextIndex;
                    }
                }

                states = StateSet.trimStateSet(states, stateIndex);
                this.addState(states, value);
            }
        }

    }
}
