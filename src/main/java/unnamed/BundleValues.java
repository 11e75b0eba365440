/*
 * put tests the value's runtime type in a fixed order and calls the first matching typed put on
 * the bundle.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import java.io.Serializable;

/**
 * Puts a value of any supported type into a bundle under the matching typed key.
 */
public final class BundleValues {
    private BundleValues() {
    }

    public static void put(BaseBundle bundle, String key, Object value) {
        if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Boolean) {
            // Only a full Bundle takes Serializable values; other BaseBundles fall through to the
            // text branch.
            bundle.putBoolean(key, (Boolean) value);
        } else if (bundle instanceof Bundle && value instanceof Serializable) {
            ((Bundle) bundle).putSerializable(key, (Serializable) value);
        } else {
            // Text is the fallback, and null is stored as "null". For example, a Float 1.5f put
            // into a non-Bundle BaseBundle is stored as "1.5".
            bundle.putString(key, String.valueOf(value));
        }
    }
}
