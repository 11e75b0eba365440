/*
 * Abstract holder for an SVG renderer node and document, with describe() text.
 */
package unnamed;

public abstract class SvgDrawable {
    public SvgParentNode renderer;
    public com.caverock.androidsvg.k svgDocument;

    public abstract String describe();
}
