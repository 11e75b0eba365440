/*
 * Looks up reflective handles once, when the class initialises: Drawable.getOpticalInsets and the
 * left, top, right and bottom fields of android.graphics.Insets. The handles are published as
 * static fields. available is true only when every lookup succeeded; otherwise all handles are
 * null, so callers can test available alone before using any handle.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflection {

        public static Method opticalInsetsMethod;
        public static Field leftField;
        public static Field topField;
        public static Field rightField;
        public static Field bottomField;
        public static boolean available;

        static {
            Class<?> insetsClass;
            Method getOpticalInsets;
            Field left;
            Field top;
            Field right;
            Field bottom;
            // A missing class, method or field sends control to the catch, which nulls every
            // handle, so the handles are never left half set.
            try {
                insetsClass = Class.forName("android.graphics.Insets");
                getOpticalInsets = Drawable.class.getMethod("getOpticalInsets");
                left = insetsClass.getField("left");
                top = insetsClass.getField("top");
                right = insetsClass.getField("right");
                bottom = insetsClass.getField("bottom");
            }
            catch(NoSuchMethodException | ClassNotFoundException | NoSuchFieldException e) {
                getOpticalInsets = null;
                bottom = null;
                left = null;
                top = null;
                right = null;
            }
            // This check keeps the all-or-nothing rule; after a try that completes, every local is
            // non-null and the first branch runs.
            if(getOpticalInsets != null && left != null && top != null && right != null && bottom != null) {
                InsetsReflection.opticalInsetsMethod = getOpticalInsets;
                InsetsReflection.leftField = left;
                InsetsReflection.topField = top;
                InsetsReflection.rightField = right;
                InsetsReflection.bottomField = bottom;
                InsetsReflection.available = true;
            }
            else {
                InsetsReflection.opticalInsetsMethod = null;
                InsetsReflection.leftField = null;
                InsetsReflection.topField = null;
                InsetsReflection.rightField = null;
                InsetsReflection.bottomField = null;
                InsetsReflection.available = false;
            }
        }
}
