/*
 * Looks up android.os.SystemProperties.get(String, String) by reflection at class load and keeps
 * it for later calls. It also probes getInt, getLong and getBoolean without keeping them. Any
 * exception is printed and swallowed, so callers must handle a null method.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SystemPropertiesReflection {
    public static final Method systemPropertyGet;

    static {
        Method method;
        Class<?> systemPropertiesClass = null;
        method = null;
        try {
            systemPropertiesClass = Class.forName("android.os.SystemProperties");
            // get is captured before the other probes run. If a later probe throws, the field
            // still holds get, and it stays null only when the class or get itself is not found.
            method = systemPropertiesClass.getMethod("get", new Class[]{String.class, String.class});
            systemPropertiesClass.getMethod("getInt", new Class[]{String.class, Integer.TYPE});
            systemPropertiesClass.getMethod("getLong", new Class[]{String.class, Long.TYPE});
            systemPropertiesClass.getMethod("getBoolean", new Class[]{String.class, Boolean.TYPE});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {

            // Assigning in finally gives the final field a value on both the success and the
            // exception path.
            systemPropertyGet = method;
        }
    }
}
