/*
 * Moshi adapter whose variant chooses between inherited and reflective behavior. Variant 1 reads
 * through invokeFromJson, variant 0 writes by invoking the stored method reflectively, and every
 * other case defers to the superclass. All constructor arguments except variant go straight to
 * JsonAdapterBase.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class ReflectiveJsonAdapter extends JsonAdapterBase {
    public final int variant;

    public ReflectiveJsonAdapter(Type type, Set set, Object instance, Method method, int offset, int length, boolean nullable, int variant) {
        super(type, set, instance, method, offset, length, nullable);
        this.variant = variant;
    }

    @Override
    public Object fromJson(com.squareup.moshi.d reader) throws InvocationTargetException {
        Object result;
        switch (this.variant) {
            default: {
                result = super.fromJson(reader);
                break;
            }
            case 1: {
                result = this.invokeFromJson(reader);
                break;
            }
        }
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException, InvocationTargetException {
        switch (this.variant) {
            default: {
                super.toJson(writer, value);
                break;
            }
            case 0: {
                JsonAdapter[] adapters = this.jsonAdapters;
                // The arguments are the writer, the value, then each stored adapter in order; with
                // two adapters this gives [writer, value, a0, a1], length 4.
                Object[] args = new Object[adapters.length + 2];
                args[0] = writer;
                args[1] = value;
                System.arraycopy(adapters, 0, args, 2, adapters.length);
                try {
                    // The method is invoked on the stored adapter object, and an exception thrown
                    // inside it surfaces as InvocationTargetException.
                    this.method.invoke(this.adapter, args);
                }
                catch (IllegalAccessException illegalAccessException) {
                    ErrorFormatter.fail();
                }
            }
        }
    }
}
