/*
 * Moshi adapter wrapper that runs the delegate with the reader's e flag or the writer's lenient
 * flag forced to true.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

public final class LenientJsonAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public LenientJsonAdapter(JsonAdapter jsonAdapter) {
        delegate = jsonAdapter;
    }

    @Override
    public final Object a(com.squareup.moshi.d reader) {
        boolean wasLenient = reader.e;
        reader.e = true;
        // The previous value is restored in finally, so a failing delegate cannot leave the shared
        // reader or writer changed for later reads.
        try {
            return delegate.a(reader);
        } finally {
            reader.e = wasLenient;
        }
    }

    @Override
    public final void g(JsonStreamWriter writer, Object value) throws IOException {
        boolean wasLenient = writer.lenient;
        writer.lenient = true;
        try {
            delegate.g(writer, value);
        } finally {
            writer.lenient = wasLenient;
        }
    }

    @Override
    public final String toString() {
        return this.delegate + ".lenient()";
    }
}
