/*
 * SVG textPath element node holding its text, a reference object, and the parent element that
 * getParentNode returns.
 */
package unnamed;

public final class SvgTextPath extends SvgTextContainer implements SvgTextChild {
    public String textContent;
    public com.caverock.androidsvg.i reference;
    public TextMatrixElement parent;

    @Override
    public final String getElementName() {
        return "textPath";
    }

    @Override
    public final TextMatrixElement getParentNode() {
        return this.parent;
    }

}
