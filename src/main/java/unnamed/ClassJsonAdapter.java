/*
 * Moshi adapter that reads and writes through optional JsonAdapterBase hooks and falls back to a
 * delegate adapter for a direction that has no hook. Each hook's nullable flag decides whether
 * null values reach it or are handled here. Reflective call failures are unwrapped into
 * IOException or JsonDataException.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader$Token;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.Set;

public final class ClassJsonAdapter extends JsonAdapter {
    /**
     * Hook used for writing; when it is null, every write goes straight to delegate.
     */
    public final JsonAdapterBase toAdapter;
    public final JsonAdapter delegate;
    /**
     * Hook used for reading; when it is null, every read goes straight to delegate.
     */
    public final JsonAdapterBase fromAdapter;
    public final Set annotations;
    public final Type type;

    public ClassJsonAdapter(JsonAdapterBase toAdapter, JsonAdapter delegate, com.squareup.moshi.h moshi, JsonAdapterBase fromAdapter, Set annotations, Type type) {
        this.toAdapter = toAdapter;
        this.delegate = delegate;
        this.fromAdapter = fromAdapter;
        this.annotations = annotations;
        this.type = type;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object a(com.squareup.moshi.d reader) {
        try {
            JsonAdapter jsonAdapter;
            JsonAdapterBase adapter = this.fromAdapter;
            if (adapter != null) {
                // A hook that is not nullable is skipped when the reader reports a NULL token, and
                // null is returned here instead.
                if (adapter.nullable || reader.o0() != JsonReader$Token.NULL) {
                    try {
                        return adapter.fromJson(reader);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof IOException) {
                            throw (IOException) cause;
                        }
                        throw new JsonDataException(cause + " at " + reader.A(), cause);
                    }
                }
                reader.g0();
                return null;
            }
            jsonAdapter = this.delegate;
            return jsonAdapter.a(reader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void g(JsonWriter jsonWriter, Object obj) throws IOException {
        JsonAdapter jsonAdapter;
        JsonAdapterBase jsonAdapterBase = this.toAdapter;
        if (jsonAdapterBase != null) {
            if (jsonAdapterBase.nullable || obj != null) {
                try {
                    jsonAdapterBase.toJson(jsonWriter, obj);
                    return;
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof IOException) {
                        throw (IOException) cause;
                    }
                    // Same unwrapping as the read side, but the message ends with the writer's
                    // path, for example " at $.name".
                    throw new JsonDataException(cause + " at " + jsonWriter.getPath(), cause);
                }
            }
            jsonWriter.nullValue();
            return;
        }
        jsonAdapter = this.delegate;
        jsonAdapter.g(jsonWriter, obj);
    }

    @Override
    public final String toString() {
        return "JsonAdapter" + this.annotations + "(" + this.type + ")";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
