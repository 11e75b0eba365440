/*
 * An empty abstract class with no fields, methods or behaviour.
 */
package unnamed;

public abstract class AbstractBase {
}
