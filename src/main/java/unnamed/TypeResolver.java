/*
 * Pairs a Class from getType with resolve, which turns a value into a ClosableReader.
 */
package unnamed;

public interface TypeResolver {
    Class getType();

    ClosableReader resolve(Object value);
}
