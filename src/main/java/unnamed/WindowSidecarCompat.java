/*
 * Reads and writes posture and display features on sidecar window objects, whether the runtime
 * library exposes them as public fields or as getter and setter methods. Each accessor tries the
 * field first and falls back to reflection when NoSuchFieldError shows the field is absent. A
 * reflection failure becomes a default value in the getters and is ignored in the setter.
 */
package unnamed;

import androidx.window.sidecar.SidecarDeviceState;
import androidx.window.sidecar.SidecarWindowLayoutInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlin.collections.EmptyList;

public abstract class WindowSidecarCompat {
    /**
     * Returns 0 if the getter cannot be found, accessed or invoked; a null result from the getter
     * is not caught and throws NullPointerException.
     */
    public static int getPosture(SidecarDeviceState sidecarDeviceState) {
        int posture;
        sidecarDeviceState.getClass();
        try {
            try {
                posture = sidecarDeviceState.posture;
            } catch (NoSuchFieldError fieldError) {
                Object invoke = SidecarDeviceState.class.getMethod("getPosture", new Class[0]).invoke(sidecarDeviceState, new Object[0]);
                invoke.getClass();
                posture = ((Integer) invoke).intValue();
            }
            return posture;
        } catch (NoSuchMethodException e) {
            return 0;
        } catch (IllegalAccessException e) {
            return 0;
        } catch (InvocationTargetException e) {
            return 0;
        }
    }

    public static int getValidPosture(SidecarDeviceState sidecarDeviceState) {
        sidecarDeviceState.getClass();
        int posture = getPosture(sidecarDeviceState);
        // Anything outside 0 to 4 becomes 0: a raw posture of 7 returns 0, while 3 is returned as
        // is.
        if (posture < 0 || posture > 4) {
            return 0;
        }
        return posture;
    }

    public static List getDisplayFeatures(SidecarWindowLayoutInfo sidecarWindowLayoutInfo) {
        List list;
        sidecarWindowLayoutInfo.getClass();
        try {
            try {
                list = sidecarWindowLayoutInfo.displayFeatures;
                // A null field value becomes the empty list, so this path never returns null.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
            } catch (NoSuchFieldError fieldError) {
                Object invoke = SidecarWindowLayoutInfo.class.getMethod("getDisplayFeatures", new Class[0]).invoke(sidecarWindowLayoutInfo, new Object[0]);
                invoke.getClass();
                list = (List) invoke;
            }
            return list;
        } catch (NoSuchMethodException e) {
            return EmptyList.INSTANCE;
        } catch (IllegalAccessException e) {
            return EmptyList.INSTANCE;
        } catch (InvocationTargetException e) {
            return EmptyList.INSTANCE;
        }
    }

    public static void setPosture(SidecarDeviceState sidecarDeviceState, int posture) {
        // Unlike the getters, a failed reflective call gives no signal and leaves the posture
        // unchanged.
        try {
            sidecarDeviceState.posture = posture;
        } catch (NoSuchFieldError fieldError) {
            try {
                SidecarDeviceState.class.getMethod("setPosture", Integer.TYPE).invoke(sidecarDeviceState, Integer.valueOf(posture));
            } catch (IllegalAccessException e) {
            } catch (NoSuchMethodException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }
}
