/*
 * Shares one ViewGroup.LayoutParams object, with WRAP_CONTENT width and height, among every user
 * of the field.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class LayoutParamsDefaults {
    public static final ViewGroup.LayoutParams WRAP_CONTENT = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
