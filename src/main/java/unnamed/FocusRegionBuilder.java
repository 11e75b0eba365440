/*
 * Base for builders that capture the bounding rectangles of an InsetsHolder for each single-bit
 * inset type, and that let callers override insets per type. The constructor snapshots the
 * rectangles immediately, so they are filled before a subclass constructor body runs. setOverride
 * records overrides by type flag. applyOverrides then feeds the combined left insets, plus any
 * top, center and bottom overrides, to the subclass hooks.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class FocusRegionBuilder {

  public final InsetsHolder props;
  public MarginInsets[] zoneOverrides;

    /**
     * Indexed by InsetsTypes.indexOf of each bit from 1 to 512, giving ten slots.
     */
    public final Rect[][] bodyRects = new Rect[10][];
    public final Rect[][] detailRects = new Rect[10][];

  public abstract InsetsHolder buildParams();

  public FocusRegionBuilder() {
    this(new InsetsHolder((InsetsHolder) null));
  }

    public FocusRegionBuilder(InsetsHolder props) {
        super();
        this.props = props;
        // Called from the constructor, so an overriding loadRectsFrom runs before the subclass's
        // field initializers.
        this.loadRectsFrom(props);
    }

  public abstract void onLeft (MarginInsets out);

  public abstract void onRight(MarginInsets out);

  public void onTop(MarginInsets out) {
    // optional
  }

  public void onCenter(MarginInsets out) {
    // optional
  }

  public void onBottom(MarginInsets out) {
    // optional
  }

    public final void applyOverrides() {
        final MarginInsets[] overrides = this.zoneOverrides;
        // Nothing is dispatched until setOverride has been called at least once.
        if (overrides == null) return;
        // Missing overrides for the first two types fall back to the holder's own insets
        final MarginInsets first = overrides[0];
        final MarginInsets second = overrides[1];
        final MarginInsets secondOrDefault = second == null ? props.impl.getInsets(2) : second;
        // onLeft receives MarginInsets.max of the type 1 and type 2 values, using each override
        // when present.
        onLeft (MarginInsets.max(first == null ? props.impl.getInsets(1) : first, secondOrDefault));
        final MarginInsets top = this.zoneOverrides[InsetsTypes.indexOf(16)];
        if (top != null) onTop   (top);

        final MarginInsets center = this.zoneOverrides[InsetsTypes.indexOf(32)];
        if (center != null) onCenter(center);

        final MarginInsets bottom = this.zoneOverrides[InsetsTypes.indexOf(64)];
        if (bottom != null) onBottom(bottom);

    }

  public void loadRectsFrom(InsetsHolder props) {
    // One entry per single-bit type; type 8 has no detail rects
    for (int bit = 1; bit <= 512; bit <<= 1) {
        List<Rect> bRects = props.impl.getBoundingRects(bit);
        int index = InsetsTypes.indexOf(bit);
        bodyRects[index] = bRects.toArray(new Rect[bRects.size()]);

        if (bit != 8) {
            List<Rect> dRects = props.impl.getBoundingRectsIgnoringVisibility(bit);
            detailRects[index] = dRects.toArray(new Rect[dRects.size()]);
        }
    }
  }

    /**
     * Stores the same insets object for every type whose bit is set; for example, flagSet 3 fills
     * the slots for types 1 and 2. A later call overwrites earlier ones, and bits above 512 are
     * ignored.
     */
    public void setOverride (int flagSet, MarginInsets insets) {
        if (this.zoneOverrides == null) {
            // Created lazily, so applyOverrides can tell that no override was ever set.
            this.zoneOverrides = new MarginInsets[10];
        }
        for (int bit = 1; bit <= 512; bit <<= 1) {
            if ((flagSet & bit) == 0) continue;
            this.zoneOverrides[InsetsTypes.indexOf(bit)] = insets;
        }
    }
}
