/*
 * Reads custom XML attributes from an AttributeSet into public fields. A static table turns each
 * styleable index into a switch case. Most reads pass the field's current value as the default, so
 * a value the TypedArray cannot supply leaves that field as it was.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public final class CustomAttributes {

    // Maps styleable indices to the cases handled in applyAttributes
    public static final SparseIntArray ATTRIBUTE_INDEX_MAP = new SparseIntArray();

    static {
        // Keys are styleable indices and values are switch cases. For example, index 3 reaches
        // case 1 and is read as the scale float, and index 6 reaches case 10, the resource id or
        // name.
        ATTRIBUTE_INDEX_MAP.append(3, 1);
        ATTRIBUTE_INDEX_MAP.append(5, 2);
        ATTRIBUTE_INDEX_MAP.append(9, 3);
        ATTRIBUTE_INDEX_MAP.append(2, 4);
        ATTRIBUTE_INDEX_MAP.append(1, 5);
        ATTRIBUTE_INDEX_MAP.append(0, 6);
        ATTRIBUTE_INDEX_MAP.append(4, 7);
        ATTRIBUTE_INDEX_MAP.append(8, 8);
        ATTRIBUTE_INDEX_MAP.append(7, 9);
        ATTRIBUTE_INDEX_MAP.append(6, 10);
    }

    public int dimensionValue;
    public int integerValue;
    public int intValue;
    public float alphaValue;
    public float scaleValue;
    public float ratioValue;
    public int maxValue;
    public String resourceName;
    public int resourceId;

    /**
     * Reads the styled attributes into the fields.
     */
    public final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.customAttributes);
        // getIndexCount counts only attributes that are actually set, so the loop visits only
        // those and not every entry in the styleable array.
        final int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);

            // SparseIntArray.get returns 0 for an index missing from the table, which falls into
            // default and is ignored.
            switch (ATTRIBUTE_INDEX_MAP.get(attr)) {
                case 1:
                    scaleValue = a.getFloat(attr, scaleValue);
                    break;
                case 2:
                    intValue = a.getInt(attr, intValue);
                    break;
                case 3:
                    if (a.peekValue(attr).type == TypedValue.TYPE_STRING) {
                        a.getString(attr);
                    } else {
                        String name = NamedPresets.NAMES[a.getInteger(attr, 0)];
                    }
                    break;
                case 4:
                    a.getInt(attr, 0);
                    break;
                case 5:
                    dimensionValue = AttributeValues.lookup(a, attr, dimensionValue);
                    break;
                case 6:
                    integerValue = a.getInteger(attr, integerValue);
                    break;
                case 7:
                    alphaValue = a.getFloat(attr, alphaValue);
                    break;
                case 8:
                    maxValue = a.getInteger(attr, maxValue);
                    break;
                case 9:
                    ratioValue = a.getFloat(attr, ratioValue);
                    break;
                case 10:
                    // A reference sets resourceId directly. A string is kept as resourceName, and
                    // only when it contains '/' after its first character is resourceId also
                    // resolved, with -1 if it cannot be.
                    int type = a.peekValue(attr).type;
                    if (type == TypedValue.TYPE_REFERENCE) {
                        resourceId = a.getResourceId(attr, -1);
                    } else if (type == TypedValue.TYPE_STRING) {
                        resourceName = a.getString(attr);
                        if (resourceName.indexOf("/") > 0) {
                            resourceId = a.getResourceId(attr, -1);
                        }
                    } else {
                        a.getInteger(attr, resourceId);
                    }
                    break;
                default:
                    break;
            }
        }
        // Recycling returns the TypedArray to the framework, so it must come after the last read
        // and the array must not be touched afterwards.
        a.recycle();
    }
}
