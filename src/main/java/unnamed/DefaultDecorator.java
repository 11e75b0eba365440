/*
 * Final subclass that adds no fields or methods, so all its behaviour comes from its parent class.
 */
package unnamed;

public final class DefaultDecorator extends hw7 {
}
