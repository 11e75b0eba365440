/*
 * Produces a log message string on demand from value, choosing the text by kind. Nothing is
 * formatted until invoke runs. The migration cases hand a prefix, suffix and value to
 * MessageTemplates.surround. The error cases use MessageText.prefixed. Kinds 11 and any kind not
 * listed delegate to bo.app helpers.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogMessageSupplier12 implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final Object value;

    public LogMessageSupplier12(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String s1 = "Banner value from SharedPreferences: ";
                String s2 = " is not a String and will not be migrated to DataStore.";
                return MessageTemplates.surround(s1, s2, value);
            case 1:
                s1 = "Content card value from SharedPreferences: ";
                s2 = " is not a String and will not be migrated to DataStore.";
                return MessageTemplates.surround(s1, s2, value);
            case 2:
                // Kinds 2, 3 and 4 behave identically; String.valueOf turns a null value into
                // "null" rather than throwing.
                s1 = String.valueOf(value);
                return s1;
            case 3:
                s1 = String.valueOf(value);
                return s1;
            case 4:
                s1 = String.valueOf(value);
                return s1;
            case 5:
                s1 = "Push max campaign value from SharedPreferences: ";
                s2 = " is not a Long and will not be migrated to DataStore.";
                return MessageTemplates.surround(s1, s2, value);
            case 6:
                s1 = "Error parsing date ";
                return MessageText.prefixed(value, s1);
            case 7:
                // value must be a JSONObject here, or the cast throws. The character count of its
                // serialized form is computed only when the message is requested.
                s1 = "JSON Object size (" + ((JSONObject) value).toString().length() + " bytes) exceeds 76800";
                return s1;
            case 8:
                // Same as kind 7, but value must be a JSONArray.
                s1 = "JSON Array size (" + ((JSONArray) value).toString().length() + " bytes) exceeds 76800";
                return s1;
            case 9:
                s1 = "Could not add unsupported custom attribute type with value: ";
                return MessageText.prefixed(value, s1);
            case 10:
                s1 = "Triggering single subscriber for ";
                // value must be non-null here, since getClass is called on it. The text ends with
                // the runtime class's full binary name.
                Object obj = this.value;
                Class type = obj.getClass();
                String declaringName = type.getName();
                s2 = s1.concat(declaringName);
                return s2;
            case 11:
                return bo.app.f3.a(value);
            default:
                // Handles kind 12 and any other kind not matched above.
                return bo.app.s8.a(value);
        }
    }
}
