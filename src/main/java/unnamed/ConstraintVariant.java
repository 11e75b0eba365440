/*
 * Describes one layout variant bounded by size. The constructor reads its attributes from the XML
 * parser, and when the id attribute names a layout resource, it inflates that layout and copies
 * its constraints. match() then decides whether a given width and height fall within the bounds.
 * Every bound starts as NaN, which means no limit on that side, and constraintId starts as -1.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintVariant {
    public LayoutConstraints constraintSet;
    public int constraintId;
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;

    public ConstraintVariant(Context context, XmlResourceParser xmlResourceParser) {
        this.minWidth = Float.NaN;
        this.minHeight = Float.NaN;
        this.maxWidth = Float.NaN;
        this.maxHeight = Float.NaN;
        this.constraintId = -1;
        // Attributes are read against StyleableAttrs.variantAttrs. Only those present in the XML
        // are visited, so any absent bound keeps its NaN default.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableAttrs.variantAttrs);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // Index 0 is the id. Indexes 1 to 4 fill maxHeight, minHeight, maxWidth and minWidth,
            // in that order.
            if (index == 0) {
                int resourceId = obtainStyledAttributes.getResourceId(index, this.constraintId);
                this.constraintId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                // Only a layout resource is inflated; any other resource type sets constraintId
                // and leaves constraintSet null.
                if ("layout".equals(resourceTypeName)) {
                    LayoutConstraints layoutConstraints = new LayoutConstraints();
                    this.constraintSet = layoutConstraints;
                    // Inflated without a parent, and the root must be a ConstraintLayout or the
                    // cast throws.
                    ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, (ViewGroup) null);
                    layoutConstraints.copyFrom(constraintLayout);
                }
            } else if (index == 1) {
                this.maxHeight = obtainStyledAttributes.getDimension(index, this.maxHeight);
            } else if (index == 2) {
                this.minHeight = obtainStyledAttributes.getDimension(index, this.minHeight);
            } else if (index == 3) {
                this.maxWidth = obtainStyledAttributes.getDimension(index, this.maxWidth);
            } else if (index == 4) {
                this.minWidth = obtainStyledAttributes.getDimension(index, this.minWidth);
            }
        }
        // The TypedArray is recycled once every index has been read; it must not be used after
        // this.
        obtainStyledAttributes.recycle();
    }

    public final boolean match(float width, float height) {
        float minWidth = this.minWidth;
        // A NaN bound is skipped, so a variant with no bounds matches every size.
        if (!Float.isNaN(minWidth) && width < minWidth) {
            return false;
        }
        float minHeight = this.minHeight;
        if (!Float.isNaN(minHeight) && height < minHeight) {
            return false;
        }
        float maxWidth = this.maxWidth;
        if (!Float.isNaN(maxWidth) && width > maxWidth) {
            return false;
        }
        float maxHeight = this.maxHeight;
        // Bounds are inclusive. Example: with minWidth 300 and maxWidth 600, widths 300 and 600
        // match, but 299.9 and 600.1 do not.
        return Float.isNaN(maxHeight) || !(height > maxHeight);
    }
}
