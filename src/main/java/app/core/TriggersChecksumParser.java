/*
 * Turns a stored string or a JSON object into a TriggersChecksum. The string path parses JSON and
 * passes the result to the JSON path. The JSON path delegates to the shared
 * TriggersChecksumFactory instance and builds the checksum from the three parts it returns.
 * Malformed JSON or a null factory result yields null with a log entry instead of an exception.
 */
package app.core;

import com.braze.support.BrazeLogger$Priority;

import kotlin.text.l;

import org.json.JSONObject;

import unnamed.LogUtil;
import unnamed.JsonParseFunction;
import unnamed.ModuleSupplier;

public final class TriggersChecksumParser {
    public final TriggersChecksum parseFromString(String value) {
        // Null input, or input for which l.Z returns true, returns null without any log entry.
        if (!(value == null || l.Z(value))) {
            try {
                return parseFromJson(new JSONObject(value));
            } catch (Exception e) {
                LogUtil.logForObject(this, BrazeLogger$Priority.W, e, false, new ModuleSupplier(value, 1), 4);
                return null;
            }
        }
        return null;
    }

    public final TriggersChecksum parseFromJson(JSONObject jsonObject) {
        TriggersChecksumParts firestoreTimestamp = TriggersChecksumFactory.defaultInstance.parse(jsonObject);
        // A null result from the factory is logged at debug level together with the JSON, then
        // mapped to null.
        if (firestoreTimestamp == null) {
            LogUtil.logForObject(this, BrazeLogger$Priority.D, null, false, new JsonParseFunction(jsonObject, 25), 6);
            return null;
        }
        // The parts are passed to the constructor in first, second, third order.
        return new TriggersChecksum(firestoreTimestamp.first, firestoreTimestamp.second, firestoreTimestamp.third);
    }

    public static final String parseFailureMessageFromString(String ascii) {
        return StringFormatter.concat("Failed to parse TriggersChecksum from string: ", ascii);
    }

    public static final String parseFailureMessageFromJson(JSONObject jsonObject) {
        return JsonStringBuilder.concat("Failed to parse TriggersChecksum from JSON: ", jsonObject);
    }
}
