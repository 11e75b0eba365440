/*
 * Resolves theme color attributes into plain colors, color state lists and disabled-state colors.
 * resolveDisabledColor first tries resolveColorStateList and uses its disabled entry. If there is
 * no stateful list, it falls back to resolveColorAttr and scales that color's alpha by the theme's
 * disabledAlpha. Both resolvers load the attribute through the shared one-slot attrBuffer and
 * recycle their TypedArray when they finish.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public abstract class ColorStateUtils {

  /**
   * A negative attribute id in a state set matches when that state is absent, so this set means
   * "not enabled".
   */
  public static final int[] stateDisabled = new int[] {-android.R.attr.state_enabled};
  public static final int[] stateFocused = new int[] {android.R.attr.state_focused};
  public static final int[] statePressed = new int[] {android.R.attr.state_pressed};
  public static final int[] stateChecked = new int[] {android.R.attr.state_checked};
  public static final int[] stateEmpty = new int[] {};

  public static void checkTheme(View view, Context context) {
    TypedArray a = context.obtainStyledAttributes(StyleableIds.appTheme);
    try {
      if (!a.hasValue(117)) {
        view.getClass().toString();
      }
    } finally {
      a.recycle();
    }
  }

  public static int resolveDisabledColor(Context context, int attr) {
    ColorStateList colorList = resolveColorStateList(context, attr);
    if (colorList != null && colorList.isStateful()) {
      // When the list has no entry for the disabled state, its default color is returned.
      return colorList.getColorForState(stateDisabled, colorList.getDefaultColor());
    }
    // Each thread keeps one TypedValue and reuses it on every call rather than allocating a new
    // one.
    TypedValue buffer = typedValueCache.get();
    if (buffer == null) {
      buffer = new TypedValue();
      typedValueCache.set(buffer);
    }

    context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, buffer, true);
    float disabledAlpha = buffer.getFloat();
    int color = ColorStateUtils.resolveColorAttr(context, attr);
    int originalAlpha = Color.alpha(color);
    // For example, an opaque color (alpha 255) with disabledAlpha 0.5 gets alpha round(127.5) =
    // 128.
    int disabledAlphaInt = Math.round(originalAlpha * disabledAlpha);
    return ColorMath.withAlpha(color, disabledAlphaInt);
  }

  public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

  public static int resolveColorAttr(Context context, int attr) {
    attrBuffer[0] = attr;
    TypedArray a = context.obtainStyledAttributes(null, attrBuffer);
    try {
      return a.getColor(0, 0);
    } finally {
      a.recycle();
    }
  }

  public static final int[] attrBuffer = new int[1];

  public static ColorStateList resolveColorStateList(Context context, int attr) {
    attrBuffer[0] = attr;
    TypedArray a = context.obtainStyledAttributes(null, attrBuffer);
    try {
      if (a.hasValue(0)) {
        int resourceId = a.getResourceId(0, 0);
        // A resource id of 0 means the attribute holds an inline value rather than a reference, so
        // the value is read directly below.
        if (resourceId != 0) {
          ColorStateList value = CoroutineLauncher.getColorStateList(context, resourceId);
          if (value != null) {
            return value;
          }
        }
      }

      return a.getColorStateList(0);
    } finally {
      a.recycle();
    }
  }
}
