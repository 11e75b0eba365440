/*
 * Retrofit converter factory that supplies a request body converter only for parameters whose type
 * is exactly JsonArrayBuilder. For any other type it returns null, so Retrofit moves on to its
 * next factory.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonRequestConverterFactory extends Converter.Factory {
    public static final MediaType JSON_MEDIA_TYPE;

    static {
        // JSON_MEDIA_TYPE stays null if MediaType.get throws IllegalArgumentException while
        // parsing the string.
        MediaType mediaType2 = null;
        try {
            mediaType2 = MediaType.get("application/json");
        } catch (IllegalArgumentException ignored) {
        }
        JSON_MEDIA_TYPE = mediaType2;
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type == null || type != JsonArrayBuilder.class) {
            return null;
        }
        return new CompatHelper(26);
    }
}
