/*
 * Converts an index between linear, visual, start and end positions.
 */
package unnamed;

public interface IndexMapper {
    int toEnd(int index);

    int toLinear(int index);

    int toStart(int index);

    int toVisual(int index);
}
