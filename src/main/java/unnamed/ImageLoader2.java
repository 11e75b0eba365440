package unnamed;

import at.syrodor.whlog.WhLogger;
import at.syrodor.whlog.LogCategory;

import java.util.Arrays;
import java.util.Map;

import kotlin.Result;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Converts between JSON text, JSON trees and form-data maps. Every failure is logged under
 * LogCategory.APP and returned as null, so callers check for null instead of catching.
 */
public final class ImageLoader2 {
    public final FormDataConverter converter;
    public final FormDataMapper json;
    public final JsonCodec format;

    public ImageLoader2(FormDataConverter converter, FormDataMapper json, JsonCodec format) {
        this.converter = converter;
        this.json = json;
        this.format = format;
    }

    /**
     * Parses the text as a JSON object and maps it to form data. It returns null if parsing fails,
     * if the top-level value is not an object, or if mapping throws.
     */
    public final Map decodeFormDataModel(String serialized) {
        Object result;
        try {
            FormDataMapper jsonAdapter = this.json;
            // If the top-level value is an array or a primitive, this cast throws, and the catch
            // below turns that into null as well.
            JsonObject jsonObj = (JsonObject) format.decodeFromString((DecodingStrategy) JsonObject.Companion.serializer(), serialized);
            result = Result.constructor_impl(((FormDataMapperImpl) jsonAdapter).toFormData(jsonObj));
        } catch (Throwable throwable) {
            // Every Throwable becomes a failed Result, not only serialization errors.
            result = kotlin.ResultKt.createFailure(throwable);
        }

        Throwable failure = Result.exceptionOrNull_impl(result);
        if (failure != null) {
            LogCategory category = LogCategory.APP;
            Object[] args = new Object[0];
            WhLogger.INSTANCE.logError(category, failure, "FormDataDecoder: FormDataModel decoding failure", Arrays.copyOf(args, 0));
        }

        return (Map) (Result.isFailure_impl(result) ? null : result);
    }

    public final Object decodeField(Map fields, String fieldName, KSerializer serializer) {
        // A missing field decodes from an empty map. The serializer still runs, so it can apply
        // defaults, or it fails and null is returned.
        Map fieldValues = KeyboardUtils.getField(fieldName, fields);
        return decodeFormFieldValue(fieldValues == null ? kotlin.collections.d0.Z() : fieldValues, serializer);
    }

    public final Object decodeFormFieldValue(Map values, KSerializer serializer) {
        Object result;
        try {
            result = Result.constructor_impl(format.decodeFromJsonElement((DecodingStrategy) serializer, ((JsonElementMapper) converter).toJsonObject(values)));
        } catch (Throwable throwable) {
            result = kotlin.ResultKt.createFailure(throwable);
        }

        Throwable exception = Result.exceptionOrNull_impl(result);
        if (exception != null) {
            LogCategory category = LogCategory.APP;
            // The raw field values go into the log message, so the whole input shows up in the
            // logs.
            String message = "FormDataDecoder: FormFieldValueModel decoding failure - " + values;
            Object[] args = new Object[0];
            WhLogger.INSTANCE.logError(category, exception, message, Arrays.copyOf(args, 0));
        }

        // Null signals failure only when the serializer itself cannot produce null.
        return Result.isFailure_impl(result) ? null : result;
    }

    /**
     * This is the reverse of decodeFormDataModel: map to JSON object to string, with null on
     * failure.
     */
    public final String encodeFormDataModel(Map formDataModel) {
        Object json;
        try {
            json = Result.constructor_impl(format.encodeToString((EncodingStrategy) JsonObject.Companion.serializer(), ((JsonElementMapper) converter).toJsonObject(formDataModel)));
        } catch (Throwable e) {
            json = kotlin.ResultKt.createFailure(e);
        }

        Throwable throwable = Result.exceptionOrNull_impl(json);
        if (throwable != null) {
            LogCategory logCategory = LogCategory.APP;
            Object[] args = new Object[0];
            WhLogger.INSTANCE.logError(logCategory, throwable, "FormDataDecoder: FormDataModel encoding failure", Arrays.copyOf(args, 0));
        }

        return (String) (Result.isFailure_impl(json) ? null : json);
    }

    /**
     * Encodes one value with the given serializer into a FieldValue, with null on failure.
     */
    public final FieldValue encodeFormFieldValue(Object value, KSerializer serializer) {
        Object json;
        try {
            FormDataMapper mapper = this.json;
            JsonElement element = this.format.encodeToJsonElement((EncodingStrategy) serializer, value);
            json = Result.constructor_impl(((FormDataMapperImpl) mapper).toFieldValue(element));
        } catch (Throwable t) {
            json = kotlin.ResultKt.createFailure(t);
        }

        Throwable exception = Result.exceptionOrNull_impl(json);
        if (exception != null) {
            LogCategory category = LogCategory.APP;
            String message = ShapeUtilsKt.concatWithString(value, "FormDataDecoder: FormFieldValueModel encoding failure - ");
            Object[] args = new Object[0];
            WhLogger.INSTANCE.logError(category, exception, message, Arrays.copyOf(args, 0));
        }

        return (FieldValue) (Result.isFailure_impl(json) ? null : json);
    }

}
