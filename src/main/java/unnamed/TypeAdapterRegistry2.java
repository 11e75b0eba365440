/*
 * Keeps two maps from Java classes to adapters: one for MarkerType entries added through
 * registerAdapter, and one for the built-in encoders. A class sits in at most one of them, because
 * every put into one map removes that class from the other. The constructor seeds encoders for
 * String, Boolean and Date, and registerAdapter can override any of these for a class.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry2 implements TypeAdapterFactory {
    /**
     * Created once with 0; every registry's defaultPolicy points at this same shared object.
     */
    public static final NumberPolicy defaultStrategy = new NumberPolicy(0);
    public static final PrimitiveValueEncoder stringAdapter = new PrimitiveValueEncoder(0);
    public static final PrimitiveValueEncoder booleanAdapter = new PrimitiveValueEncoder(1);
    public static final DateValueEncoder dateAdapter = new DateValueEncoder();
    public final HashMap typeAdapters = new HashMap();
    public final HashMap factoriesByType = new HashMap();
    public final NumberPolicy defaultPolicy = defaultStrategy;
    public boolean serializeNulls = false;

    public TypeAdapterRegistry2() {
        factoriesByType.put(String.class, stringAdapter);
        typeAdapters.remove(String.class);
        factoriesByType.put(Boolean.class, booleanAdapter);
        typeAdapters.remove(Boolean.class);
        factoriesByType.put(Date.class, dateAdapter);
        typeAdapters.remove(Date.class);
    }

    /**
     * Returns this, so calls can be chained. For example, registering Date moves it from
     * factoriesByType into typeAdapters.
     */
    public final TypeAdapterFactory registerAdapter(Class<?> cls, MarkerType markerType) {
        this.typeAdapters.put(cls, markerType);
        this.factoriesByType.remove(cls);
        return this;
    }
}
