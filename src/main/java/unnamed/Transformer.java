/*
 * Declares a one-method contract that maps an input object to a result object.
 */
package unnamed;

public interface Transformer {
    Object apply(Object input);
}
