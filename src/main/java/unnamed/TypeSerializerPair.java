/*
 * Holds a Class together with a FileSaver; both fields are final and set once in the constructor.
 */
package unnamed;

public final class TypeSerializerPair {
    public final Class clazz;
    public final FileSaver serializer;

    public TypeSerializerPair(Class clazz, FileSaver serializer) {
        this.clazz = clazz;
        this.serializer = serializer;
    }
}
