/*
 * Moshi adapter method that converts a value through a reflected method and hands the JSON side to
 * another adapter. The kind fixes the direction: kind 0 converts and then writes, kind 1 reads and
 * then converts, and any other kind leaves reading and writing to the base class. bindAdapter must
 * run before either path, because it sets the adapter they use.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class DelegatingAdapterMethod extends JsonAdapterBase {
    /**
     * Stays null until bindAdapter runs.
     */
    public JsonAdapter adapter;
    public final int kind;
    public final Type[] types;
    public final Type type;
    public final Set typeSet;
    public final Set annotations;

    public DelegatingAdapterMethod(Type rawType, Set qualifiers, Object target, Method toJson, int parameterCount, boolean threePartDependency, Type[] dependencies, Type type, Set typeAnnotations, Set annotations, int kind) {
        super(rawType, qualifiers, target, toJson, parameterCount, 1, threePartDependency);
        this.kind = kind;
        this.types = dependencies;
        this.type = type;
        this.typeSet = typeAnnotations;
        this.annotations = annotations;
    }

    @Override
    public final void bindAdapter(com.squareup.moshi.h registry, AdapterMethodsRegistry container) {
        switch (this.kind) {
            case 0:
                super.bindAdapter(registry, container);
                // When the first dependency type equals the target type and the two annotation
                // sets are equal, the lookup goes through d with the container; otherwise c
                // resolves by type and annotations alone. Kind 0 binds the adapter for type.
                this.adapter = (TypeComparison.typesEqual(this.types[0], this.type) && this.typeSet.equals(this.annotations) ? registry.d(container, this.type, this.annotations) : registry.c(this.type, this.annotations, null));
                return;
            default:
                super.bindAdapter(registry, container);
                // This makes the same choice, but the adapter is bound for the first dependency
                // type and its annotation set.
                this.adapter = (TypeComparison.typesEqual(this.types[0], this.type) && this.typeSet.equals(this.annotations) ? registry.d(container, this.types[0], this.typeSet) : registry.c(this.types[0], this.typeSet, null));
                return;
        }
    }

    @Override
    public Object readValue(com.squareup.moshi.d reader) throws InvocationTargetException {
        switch (this.kind) {
            case 1:
                return invokeMethod(this.adapter.a(reader));
            default:
                return super.readValue(reader);
        }
    }

    @Override
    public void writeValue(JsonOutput writer, Object value) throws IOException, InvocationTargetException {
        switch (this.kind) {
            case 0:
                Object converted = invokeMethod(value);
                this.adapter.g(writer, converted);
                return;
            default:
                super.writeValue(writer, value);
                return;
        }
    }
}
