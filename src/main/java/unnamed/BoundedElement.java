/*
 * Marks a MaxBound type that can also report its bounds as a JsonKey.
 */
package unnamed;

public interface BoundedElement extends MaxBound {
    JsonKey getBounds();
}
