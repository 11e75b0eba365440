/*
 * SVG rect element whose x, y, width, height and corner radii rx and ry are public mutable fields;
 * getTagName reports "rect".
 */
package unnamed;

public final class SvgRect extends FilterStateBase {
    public com.caverock.androidsvg.i x;
    public com.caverock.androidsvg.i y;
    public com.caverock.androidsvg.i width;
    public com.caverock.androidsvg.i height;
    public com.caverock.androidsvg.i rx;
    public com.caverock.androidsvg.i ry;

    @Override
    public final String getTagName() {
        return "rect";
    }
}
