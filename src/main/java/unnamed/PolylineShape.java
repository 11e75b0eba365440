/*
 * A FilterStateBase carrying a float array of points, which reports polyline as its element name.
 */
package unnamed;

public class PolylineShape extends FilterStateBase {

    public float[] points;

    @Override
    public String getElementName() {
        return "polyline";
    }
}
