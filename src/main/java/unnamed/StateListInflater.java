/*
 * Reads the item children of a state-list XML element into parallel arrays. stateSets holds each
 * item's state specs, stateValues holds the matching size value, and stateCount says how many
 * slots are used. Each item's size comes from attribute 0 of BadgeStyleable, as pixels for a
 * dimension or as a percent for a fraction. Both arrays grow by ten slots when full, and stateSets
 * is read before use, so it must be allocated before parseState runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import com.google.android.material.shape.StateListSizeChange$SizeChangeType;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListInflater {
   public int stateCount;
   public BufferPool[] stateValues;
   public int[][] stateSets;
   public BufferPool defaultValue;

   public final void parseState(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
      int type;
      int depth;
      // Stops at END_DOCUMENT (1) or at the END_TAG (3) that closes the element the parser started
      // on. Depth tracking lets deeper nested content pass without ending the loop.
      for(int innerDepth = parser.getDepth() + 1; (type = parser.next()) != 1 && ((depth = parser.getDepth()) >= innerDepth || type != 3); ) {
         // Only item start tags (2) at the first nested level are read.
         if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
            int key = 0;
            Resources res = context.getResources();
            TypedArray a;
            // Without a theme, attributes resolve from resources alone and theme references stay
            // unresolved.
            if (theme == null) {
               a = res.obtainAttributes(attrs, StyleableAttributes.BadgeStyleable);
            } else {
               a = theme.obtainStyledAttributes(attrs, StyleableAttributes.BadgeStyleable, 0, 0);
            }

            SizeValue sizeValue = null;
            TypedValue tv = a.peekValue(0);
            if (tv != null) {
               // TypedValue type 5 is a dimension and 6 is a fraction. Any other type leaves
               // sizeValue null.
               if (tv.type == 5) {
                  int dimensionPixels = TypedValue.complexToDimensionPixelSize(tv.data, a.getResources().getDisplayMetrics());
                  sizeValue = new SizeValue(StateListSizeChange$SizeChangeType.PIXELS, dimensionPixels);
               } else if (tv.type == 6) {
                  // getFraction with base 1 yields the fraction itself; for example, 50% gives
                  // 0.5.
                  sizeValue = new SizeValue(StateListSizeChange$SizeChangeType.PERCENT, tv.getFraction(1.0F, 1.0F));
               }
            }

            // recycle has to follow the last read from the typed array.
            a.recycle();
            int numAttrs = attrs.getAttributeCount();
            int[] states = new int[numAttrs];

            int i;
            int j;
            // Each attribute except the one with id 2130970398 becomes a state: its id if true,
            // its negated id if false. For example, a false attribute with id 5 is stored as -5.
            for(i = 0; i < numAttrs; ++i) {
               j = attrs.getAttributeNameResource(i);
               if (j != 2130970398) {
                  states[key++] = attrs.getAttributeBooleanValue(i, false) ? j : -j;
               }
            }

            // Cuts the array down to the key entries actually written.
            states = StateSet.trimStateSet(states, key);
            BufferPool value = new BufferPool(11);
            value.payload = sizeValue;
            i = this.stateCount;
            // The first item, or any item with no states, becomes the default. A later item
            // without states replaces an earlier default.
            if (i == 0 || states.length == 0) {
               this.defaultValue = value;
            }

            // Example: with ten slots full, both arrays are copied into new arrays of length 20
            // before slot 10 is filled.
            if (i >= this.stateSets.length) {
               j = i + 10;
               int[][] nsets = new int[j][];
               System.arraycopy(this.stateSets, 0, nsets, 0, i);
               this.stateSets = nsets;
               BufferPool[] nvalues = new BufferPool[j];
               System.arraycopy(this.stateValues, 0, nvalues, 0, i);
               this.stateValues = nvalues;
            }

            this.stateSets[i] = states;
            this.stateValues[i] = value;
            this.stateCount = i + 1;
         }
      }

   }
}
