/*
 * Class loading registers one shared default adapter in a newly created registry, once for this
 * class and once for the adapter target type.
 */
package unnamed;

public abstract class TypeAdapterRegistry {
    public static final int VALUE = 0;

    static {
        TypeAdapterRegistry2 typeAdapterRegistry2 = new TypeAdapterRegistry2();
        DefaultTypeAdapter adapter = DefaultTypeAdapter.INSTANCE;
        typeAdapterRegistry2.registerAdapter(TypeAdapterRegistry.class, adapter);
        typeAdapterRegistry2.registerAdapter(AdapterTarget.class, adapter);
    }
}
