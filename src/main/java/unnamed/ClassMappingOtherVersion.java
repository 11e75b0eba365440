/*
 * Immutable record that links a key class and a value class to the ObserverFactory used to convert
 * between them.
 */
package unnamed;

public final class ClassMapping {
    public final Class keyClass;
    public final Class valueClass;
    public final ObserverFactory converter;

    public ClassMapping(Class cls, Class cls2, ObserverFactory converter) {
        this.keyClass = cls;
        this.valueClass = cls2;
        this.converter = converter;
    }
}
