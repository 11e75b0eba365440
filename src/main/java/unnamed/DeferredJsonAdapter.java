/*
 * Moshi adapter that forwards reading, writing and toString to a delegate assigned later through
 * the public delegate field. The type, name and qualifier are only stored here, for whatever code
 * resolves the delegate.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class DeferredJsonAdapter extends JsonAdapter {
    /**
     * Null until assigned; before that, reads and writes go to ThrowHelper.fail with a not-ready
     * message.
     */
    public JsonAdapter delegate;
    public final Type type;
    public final String name;
    public final Object qualifier;

    public DeferredJsonAdapter(Type type, String key, Object value) {
        super();
        this.type = type;
        this.name = key;
        this.qualifier = value;
    }

    @Override
    public final Object a(com.squareup.moshi.d reader) {
        JsonAdapter adapter = this.delegate;
        if(adapter != null) {
            return adapter.a(reader);
        }

        ThrowHelper.fail("JsonAdapter isn\'t ready");
        return null;
    }

    @Override
    public final void g(JsonOutput writer, Object value) throws IOException {
        JsonAdapter adapter = this.delegate;
        if(adapter != null) {
            adapter.g(writer, value);
            return;
        }

        ThrowHelper.fail("JsonAdapter isn\'t ready");
    }

    @Override
    public final String toString() {
        JsonAdapter adapter = this.delegate;
        // While no delegate is set, this falls back to Object's default form.
        return adapter == null ? super.toString() : adapter.toString();
    }
}
