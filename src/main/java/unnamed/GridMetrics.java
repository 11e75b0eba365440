/*
 * Abstract holder of three mutable grid integers for subclasses.
 */
package unnamed;

public abstract class GridMetrics {
    public int columnCount;
    public int gapSize;
    public int rowCount;
}
