/*
 * Looks up a system property by name through a reflective SystemProperties get call, passing null
 * as the default. It returns the value, or "" when the lookup returns null or empty or fails in
 * any way.
 */
package unnamed;

import java.util.function.Function;

public final class StringInvoker implements Function {
    public static final StringInvoker INSTANCE = new StringInvoker();

    @Override
    public final Object apply(Object object) {
        String key = (String) object;
        String result = null;
        try {
            // Any failure here, such as reflection being unavailable or a non-String result, lands
            // in the catch and produces "".
            String value = (String) SystemPropertiesReflection.systemPropertyGet.invoke(null, new Object[]{key, null});
            if (!"".equals(value)) {
                result = value;
            }
        } catch (Exception e) {
            result = null;
        }
        String returned;
        if (result != null) {
            returned = result;
        } else {
            returned = "";
        }

        return returned;
    }
}
