/*
 * Holds a final pairing of a class with its handler.
 */
package unnamed;

public final class TypeHandlerPair {
    public final TypeHandler handler;
    public final Class<?> type;

    public TypeHandlerPair(Class<?> type, TypeHandler handler) {
        this.type = type;
        this.handler = handler;
    }
}
