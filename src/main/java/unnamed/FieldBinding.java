/*
 * Immutable holder that pairs a name and a reflected Field with a Moshi JsonAdapter; it has no
 * behaviour of its own.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.Field;

public final class FieldBinding {
    public final JsonAdapter adapter;
    public final Field field;
    public final String name;

    public FieldBinding(String str, Field field, JsonAdapter jsonAdapter) {
        this.name = str;
        this.field = field;
        this.adapter = jsonAdapter;
    }
}
