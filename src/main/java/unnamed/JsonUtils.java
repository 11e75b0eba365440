/*
 * Helpers for org.json objects: structural equality, conversion to arrays, maps, Bundles and
 * indented text, key-wise merging, and lenient typed reads. Most readers return null, an empty
 * result or a caller default instead of throwing, and log failures under TAG at error priority.
 * toStringMap differs: it rethrows JSONException unchecked.
 */
package unnamed;

import android.os.Bundle;

import com.braze.support.BrazeLogger$Priority;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {
    public static final String TAG = "Braze v44.0.0 .".concat("JsonUtils");

    /**
     * Objects with different key counts differ at once. Otherwise each key must exist in other,
     * nested objects are compared recursively and other values with equals, so {"a":{"b":1}} and
     * {"a":{"b":2}} differ.
     */
    public static final boolean jsonEquals(JSONObject jsonObject, JSONObject other) {
        if (jsonObject.length() != other.length()) {
            return false;
        }
        Iterator keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            if (!other.has(key)) {
                return false;
            }
            Object o = jsonObject.opt(key);
            Object otherVal = other.opt(key);
            if (o instanceof JSONObject && otherVal instanceof JSONObject) {
                if (!jsonEquals((JSONObject) o, (JSONObject) otherVal)) {
                    return false;
                }
            } else if (o != null && otherVal != null && !o.equals(otherVal)) {
                return false;
            }
        }
        return true;
    }

    public static final JSONArray toJsonArray(Object[] objArr) {
        JSONArray jSONArray = new JSONArray();
        for (Object obj : objArr) {
            jSONArray.put(obj);
        }
        return jSONArray;
    }

    /**
     * Keeps key order through the LinkedHashMap; a null input returns before any iteration.
     */
    public static final Map<String, String> toStringMap(JSONObject jSONObject) {
        try {
            if (jSONObject == null) {
                return kotlin.collections.d0.Z();
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator keys = jSONObject.keys();
            while (keys.hasNext()) {
                Object next = keys.next();
                String str = (String) next;
                linkedHashMap.put(str, jSONObject.getString(str));
            }
            return linkedHashMap;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * A missing key returns null without logging. A present value that getInt cannot read, such as
     * "abc", is logged and also yields null.
     */
    public static final Integer optInteger(JSONObject jSONObject, String key) {
        if (!jSONObject.has(key)) {
            return null;
        }
        try {
            return Integer.valueOf(jSONObject.getInt(key));
        } catch (Throwable th) {
            LogUtils.log(TAG, BrazeLogger$Priority.E, th, false, new MessageSupplier(22), 8);
            return null;
        }
    }

    /**
     * A missing key and an explicit JSON null both return null, so callers cannot tell them apart.
     */
    public static final String optNonNullString(JSONObject jSONObject, String key) {
        if (jSONObject.has(key) && !jSONObject.isNull(key)) {
            return jSONObject.optString(key);
        }
        return null;
    }

    /**
     * Indents by two spaces. A null input and a failed conversion both yield an empty string; only
     * the failure is logged.
     */
    public static final String toPrettyString(JSONObject jSONObject) {
        if (jSONObject == null) {
            return "";
        }
        try {
            String strToString = jSONObject.toString(2);
            return strToString;
        } catch (Throwable th) {
            LogUtils.log(TAG, BrazeLogger$Priority.E, th, false, new MessageSupplier(19), 8);
            return "";
        }
    }

    /**
     * Builds a new object from the first argument's keys and then the second's, so the second wins
     * on shared keys: {"a":1,"b":2} and {"b":3} give {"a":1,"b":3}. A key that fails to copy is
     * logged and skipped, and neither input is modified.
     */
    public static final JSONObject merge(JSONObject jSONObjectLoad, JSONObject jSONObject) {
        JSONObject jSONObject2 = new JSONObject();
        Iterator<String> keys = jSONObjectLoad.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            try {
                jSONObject2.put(next, jSONObjectLoad.get(next));
            } catch (JSONException e) {
                LogUtils.log(TAG, BrazeLogger$Priority.E, e, false, new KeyMessageSupplier(next, 17), 8);
            }
        }
        Iterator<String> keys2 = jSONObject.keys();
        while (keys2.hasNext()) {
            String next2 = keys2.next();
            try {
                jSONObject2.put(next2, jSONObject.get(next2));
            } catch (JSONException e10) {
                LogUtils.log(TAG, BrazeLogger$Priority.E, e10, false, new KeyMessageSupplier(next2, 18), 8);
            }
        }
        return jSONObject2;
    }

    public static final <T extends Enum<T>> T getEnum(JSONObject jSONObject, String key, Class<T> cls, T defaultValue) {
        try {
            String string = jSONObject.getString(key);
            // Upper-casing with Locale.US makes "red" match RED whatever the device locale. A
            // missing key or an unknown name returns defaultValue.
            T t = (T) Enum.valueOf(cls, string.toUpperCase(Locale.US));
            return t == null ? defaultValue : t;
        } catch (Exception unused) {
            return defaultValue;
        }
    }

    public static final Bundle jsonToBundle(String str) {
        Bundle bundle = new Bundle();
        // A null input, or one rejected by l.Z, gives an empty Bundle. If an exception occurs
        // partway through the keys, the keys already copied stay in the Bundle.
        if (str != null && !kotlin.text.l.Z(str)) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                Iterator keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String str2 = (String) keys.next();
                    bundle.putString(str2, jSONObject.getString(str2));
                }
            } catch (Exception e) {
                LogUtils.log(TAG, BrazeLogger$Priority.E, e, false, new MessageSupplier(20), 8);
            }
        }
        return bundle;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original exception is thrown unchanged.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
