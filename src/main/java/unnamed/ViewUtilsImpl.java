/*
 * Applies matrix, bounds and flag changes to a View through helper calls. Each call is guarded by
 * a static flag that starts true and turns false after the first NoSuchMethodError, so later calls
 * from any instance skip that helper. On SDK 28, setViewFlags instead writes the View's mViewFlags
 * field by reflection and looks the field up only once.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;

public class ViewUtilsImpl extends ColumnIndex {
    public static boolean transformMatrixSupported = true;
    public static boolean preTransformSupported = true;
    public static boolean postTransformSupported = true;
    public static boolean setLeftTopRightBottomSupported = true;
    public static boolean setFlagsSupported = true;

    public void setAnimationMatrix(View view, Matrix matrix) {
        if (transformMatrixSupported) {
            try {
                ViewTransformHelper.setAnimationMatrix(view, matrix);
            } catch (NoSuchMethodError unused) {
                transformMatrixSupported = false;
            }
        }
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (setLeftTopRightBottomSupported) {
            try {
                ViewBoundsHelper.setBounds(view, left, top, right, bottom);
            } catch (NoSuchMethodError unused) {
                setLeftTopRightBottomSupported = false;
            }
        }
    }

    public void setViewFlags(View view, int flags) {
        // Outside SDK 28 there is no reflection fallback: once setFlagsSupported is false, the
        // call does nothing.
        if (Build.VERSION.SDK_INT != 28) {
            if (setFlagsSupported) {
                try {
                    ViewTransitionUtil.setTransitionVisibilityCompat(view, flags);
                    return;
                } catch (NoSuchMethodError unused) {
                    setFlagsSupported = false;
                    return;
                }
            } else {
                return;
            }
        }
        if (!viewFlagsFieldResolved) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused2) {
            }
            // Marked resolved even when the lookup fails, so a missing field is searched for only
            // once and later calls leave the view unchanged.
            viewFlagsFieldResolved = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // -13 is ~12, so the bits with values 4 and 8 are cleared before flags is ORed in:
                // a stored 13 with flags 4 gives (13 & ~12) | 4 = 5.
                viewFlagsField.setInt(view, (field.getInt(view) & -13) | flags);
            } catch (IllegalAccessException unused3) {
            }
        }
    }

    public void setTransform(View view, Matrix matrix) {
        if (preTransformSupported) {
            try {
                ViewTransformHelper.setTransform(view, matrix);
            } catch (NoSuchMethodError unused) {
                preTransformSupported = false;
            }
        }
    }

    public void setInverseTransform(View view, Matrix matrix) {
        if (postTransformSupported) {
            try {
                ViewTransformHelper.setInverseTransform(view, matrix);
            } catch (NoSuchMethodError unused) {
                postTransformSupported = false;
            }
        }
    }
}
