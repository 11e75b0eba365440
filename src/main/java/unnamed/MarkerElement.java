/*
 * SVG node reporting the tag name "marker", with four fields of one library type, a nullable Float
 * scale and a visibility flag.
 */
package unnamed;

public final class MarkerElement extends BaseScopedComponent
        implements SvgNodeInterface {
    public com.caverock.androidsvg.i markerStart;
    public com.caverock.androidsvg.i markerMid;
    public com.caverock.androidsvg.i markerEnd;
    public com.caverock.androidsvg.i markerDefault;
    public Float markerScale;
    public boolean visible;

    @Override
    public final String getTagName() {
        return "marker";
    }

}
