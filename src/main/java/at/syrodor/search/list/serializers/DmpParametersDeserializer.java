/*
 * Gson deserializer that builds DmpParameters in two steps: its own Gson instance first reads the
 * element as a HashMap of string keys to plain values, and that map is then wrapped. On any
 * failure it logs the JSON under the tagging category and returns null instead of throwing, so
 * callers must handle a null result.
 */
package at.syrodor.search.list.serializers;

import at.syrodor.models.search.entities.DmpParameters;
import at.syrodor.whlog.LogCategory;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.base.logging.AppLogger;

import java.lang.reflect.Type;
import java.util.HashMap;

public final class DmpParametersDeserializer implements JsonDeserializer<DmpParameters> {
    public final Gson gson = new Gson();

    @Override
    public DmpParameters deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        DmpParameters parameters = null;
        try {
            // The private Gson ignores the passed context, so adapters registered on the outer
            // Gson do not apply to these values.
            HashMap<String, Object> map = this.gson.fromJson(json, (new DmpParametersMapTypeToken()).getType());
            parameters = new DmpParameters(map);
        } catch (Exception e) {
            try {
                // getAsJsonObject throws for a non-object element, and the inner catch absorbs
                // that, so logging never propagates an exception.
                JsonObject jsonObject = json != null ? json.getAsJsonObject() : null;
                AppLogger.logWriter.log(LogCategory.TAGGING, this, "Can not deserialize " + (jsonObject != null ? jsonObject.toString() : null));
            } catch (Exception logException) {
                // A failure while logging is recorded under the APP category and then swallowed.
                AppLogger.logWriter.error(LogCategory.APP, null, logException, "Error while executing safe{} block");
            }
        }

        return parameters;
    }
}
