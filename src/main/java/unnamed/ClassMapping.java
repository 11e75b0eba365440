/*
 * Immutable triple of a source class, a target class and a converter, stored as given without null
 * checks.
 */
package unnamed;

public final class ClassMapping {
    public final Class sourceClass;
    public final Class targetClass;
    public final ClassConverter converter;

    public ClassMapping(Class sourceClass, Class targetClass, ClassConverter converter) {
        super();
        this.sourceClass = sourceClass;
        this.targetClass = targetClass;
        this.converter = converter;
    }
}
