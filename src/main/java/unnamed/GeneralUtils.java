/*
 * Stateless helpers for string checks and conversions, dp-to-pixel conversion and mapping an
 * integer code to a PorterDuff mode.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;

import java.util.Locale;

public abstract class GeneralUtils {
    /**
     * Upper-cases only the first character with Locale.ROOT, so "hello" gives "Hello". An empty
     * string comes back unchanged, and null throws at the length call.
     */
    public static final String capitalize(String str) {
        if (str.length() > 0) {
            String first = String.valueOf(str.charAt(0));
            str = first.toUpperCase(Locale.ROOT) + str.substring(1);
        }
        return str;
    }

    /**
     * Multiplies by the display density: 16 dp on a density 2.0 screen gives 32.0.
     */
    public static float dpToPx(Context context, int i) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, context.getResources().getDisplayMetrics());
    }

    /**
     * Whitespace-only text counts as blank but not as empty, so "  " returns false here and true
     * from isNotNullOrEmpty.
     */
    public static final boolean isNotNullOrBlank(String str) {
        return !(str == null || kotlin.text.StringsKt.isBlank(str));
    }

    public static final boolean isNotNullOrEmpty(String str) {
        return !(str == null || str.length() == 0);
    }

    /**
     * Codes 3, 5, 9, 14, 15 and 16 map to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and ADD;
     * any other code returns the given fallback.
     */
    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode mode) {
        if (i != 3) {
            if (i != 5) {
                if (i != 9) {
                    switch (i) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return mode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    /**
     * "12" gives 12, while null, "", "1.5" or values beyond int range give null.
     */
    public static final Integer parseIntOrNull(String initialText) {
        if (initialText != null) {
            try {
                return Integer.parseInt(initialText);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Also returns "" when toString itself returns null.
     */
    public static final String toStringOrEmpty(Object obj) {
        if (obj != null) {
            String text = obj.toString();
            if (text != null) {
                return text;
            }
        }
        return "";
    }
}
