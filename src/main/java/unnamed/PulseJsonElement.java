/*
 * Base of a JSON element tree. The typed accessors throw unless a subclass overrides them or the
 * instance is of the matching subtype. toString serialises the element into a string through
 * Gson's JsonWriter and JsonElementTypeAdapter.
 */
package unnamed;

import com.google.gson.Strictness;
import com.google.gson.internal.bind.JsonElementTypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class PulseJsonElement {
    /**
     * Subclasses that hold a primitive override this. The exception message is just the runtime
     * class's simple name.
     */
    public boolean getAsBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /**
     * Does a checked downcast to CompoundValue. For any other element, throwIllegalState is called
     * with the element and the message prefix.
     */
    public final CompoundValue getAsJsonArray() {
        CompoundValue array;
        if (this instanceof CompoundValue) {
            array = (CompoundValue) this;
        } else {
            array = null;
        }
        if (array == null) {
            ThrowingHelper.throwIllegalState(this, "Not a JSON Array: ");
        }
        return array;
    }

    /**
     * Works like getAsJsonArray, but checks for PulseJsonObject instead.
     */
    public final PulseJsonObject getAsJsonObject() {
        PulseJsonObject object;
        if (this instanceof PulseJsonObject) {
            object = (PulseJsonObject) this;
        } else {
            object = null;
        }
        if (object == null) {
            ThrowingHelper.throwIllegalState(this, "Not a JSON Object: ");
        }
        return object;
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            StringBuilder builder = new StringBuilder();
            JsonWriter jsonWriter = new JsonWriter(new AppendableWriter(builder));
            // Lenient mode lets the writer emit values that strict mode rejects, such as NaN or
            // infinite numbers.
            jsonWriter.setStrictness(Strictness.LENIENT);
            JsonElementTypeAdapter.a.getClass();
            JsonElementTypeAdapter.g(this, jsonWriter);
            return builder.toString();
        } catch (IOException e) {
            // The IOException is handed to throwAssertionError. The null return after it only
            // completes the method.
            SerializationErrors.throwAssertionError(e);
            return null;
        }
    }
}
