/*
 * Converts form data between JSON and the app's map and field models, using a kotlinx Json format,
 * a JsonTreeConverter for JSON to model and a JsonElementMapper for model to JSON. Each public
 * method runs its work in a try block that turns any Throwable into a kotlin Result failure, logs
 * it under the APP category and returns null instead of throwing. decodeField looks up one field
 * entry and passes its value map to decodeFormFieldValue.
 */
package unnamed;

import at.syrodor.whlog.WhLogger;
import at.syrodor.whlog.LogCategory;

import java.util.Arrays;
import java.util.Map;

import kotlin.Result;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class ImageLoader2 {
    public final JsonElementMapper converter;
    public final JsonTreeConverter json;
    public final Json format;

    public ImageLoader2(JsonElementMapper converter, JsonTreeConverter json, Json format) {
        this.converter = converter;
        this.json = json;
        this.format = format;
    }

    /**
     * Parses the string as a JSON object and converts it to a map; malformed text, a root that
     * isn't an object, or a conversion error all end as a logged null.
     */
    public final Map decodeFormDataModel(String serialized) {
        Object result;
        try {
            JsonTreeConverter jsonAdapter = this.json;
            JsonObject jsonObj = (JsonObject) format.decodeFromString((DeserializationStrategy) JsonObject.Companion.serializer(), serialized);
            result = (jsonAdapter.convertObject(jsonObj));
        } catch (Throwable throwable) {
            result = kotlin.ResultKt.createFailure(throwable);
        }

        // Only a Result.Failure carries an exception, so this test separates a failure from a
        // successful value.
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure != null) {
            LogCategory category = LogCategory.APP;
            Object[] args = new Object[0];
            WhLogger.INSTANCE.logError(category, failure, "FormDataDecoder: FormDataModel decoding failure", Arrays.copyOf(args, 0));
        }

        return (Map) ((result instanceof Result.Failure) ? null : result);
    }

    /**
     * A missing field, an entry that isn't a FieldsModel, or one with null values decodes from an
     * empty map, so the serializer alone decides whether that gives a value or a logged failure.
     */
    public final Object decodeField(Map fields, String fieldName, KSerializer serializer) {
        Object field = fields.get(fieldName);
        Map fieldValues = field instanceof FieldsModel ? ((FieldsModel) field).getValues() : null;
        return decodeFormFieldValue(fieldValues == null ? kotlin.collections.MapsKt.emptyMap() : fieldValues, serializer);
    }

    public final Object decodeFormFieldValue(Map values, KSerializer serializer) {
        Object result;
        try {
            // The value map is first turned into a JsonObject and then decoded with the given
            // serializer.
            result = (format.decodeFromJsonElement((DeserializationStrategy) serializer, converter.toJsonObject(values)));
        } catch (Throwable throwable) {
            result = kotlin.ResultKt.createFailure(throwable);
        }

        Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exception != null) {
            LogCategory category = LogCategory.APP;
            // The value map is put into the log message to show which input failed.
            String message = "FormDataDecoder: FormFieldValueModel decoding failure - " + values;
            Object[] args = new Object[0];
            WhLogger.INSTANCE.logError(category, exception, message, Arrays.copyOf(args, 0));
        }

        return (result instanceof Result.Failure) ? null : result;
    }

    /**
     * Converts the map to a JsonObject and encodes it to JSON text, or returns null after logging
     * a failure.
     */
    public final String encodeFormDataModel(Map formDataModel) {
        Object json;
        try {
            json = (format.encodeToString((SerializationStrategy) JsonObject.Companion.serializer(), converter.toJsonObject(formDataModel)));
        } catch (Throwable e) {
            json = kotlin.ResultKt.createFailure(e);
        }

        Throwable throwable = (json instanceof Result.Failure ? ((Result.Failure) json).exception : null);
        if (throwable != null) {
            LogCategory logCategory = LogCategory.APP;
            Object[] args = new Object[0];
            WhLogger.INSTANCE.logError(logCategory, throwable, "FormDataDecoder: FormDataModel encoding failure", Arrays.copyOf(args, 0));
        }

        return (String) ((json instanceof Result.Failure) ? null : json);
    }

    /**
     * Encodes the value with the given serializer to a JsonElement, then converts that element to
     * a FieldValue; on failure the value's string form is logged.
     */
    public final FieldValue encodeFormFieldValue(Object value, KSerializer serializer) {
        Object json;
        try {
            JsonTreeConverter mapper = this.json;
            JsonElement element = this.format.encodeToJsonElement((SerializationStrategy) serializer, value);
            json = (mapper.convertElement(element));
        } catch (Throwable t) {
            json = kotlin.ResultKt.createFailure(t);
        }

        Throwable exception = (json instanceof Result.Failure ? ((Result.Failure) json).exception : null);
        if (exception != null) {
            LogCategory category = LogCategory.APP;
            String message = "FormDataDecoder: FormFieldValueModel encoding failure - " + value;
            Object[] args = new Object[0];
            WhLogger.INSTANCE.logError(category, exception, message, Arrays.copyOf(args, 0));
        }

        return (FieldValue) ((json instanceof Result.Failure) ? null : json);
    }

}
