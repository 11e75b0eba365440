/*
 * Layout contract taking a total size, item sizes and an output positions array; default scale is
 * 0.
 */
package unnamed;

public interface NestedScrollConnector {
    default float getDefaultScale() {
        return 0.0f;
    }

    void onPreScroll(DensityConverter densityConverter, int totalSize, int[] sizes, int[] outPositions);
}
