/*
 * An SVG element whose getTagName returns "circle", holding its r, cx and cy values.
 */
package unnamed;

public final class CircleSvgElement extends FilterStateBase {
    public com.caverock.androidsvg.i r;
    public com.caverock.androidsvg.i cx;
    public com.caverock.androidsvg.i cy;

    @Override
    public final String getTagName() {
        return "circle";
    }
}
