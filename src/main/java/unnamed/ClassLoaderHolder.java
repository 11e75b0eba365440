/*
 * Keeps in one static field the class loader that loaded ClassLoaderHolder, read once at class
 * initialisation.
 */
package unnamed;

public abstract class ClassLoaderHolder {
    public static final ClassLoader classLoader = ClassLoaderHolder.class.getClassLoader();
}
