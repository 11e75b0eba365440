/*
 * A PolylineShape subclass that reports its element name as polygon.
 */
package unnamed;

public final class PolygonType extends PolylineShape {
    @Override
    public final String getElementName() {
        return "polygon";
    }
}
