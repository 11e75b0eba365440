/*
 * Element type whose getElementName returns "ellipse"; its four public fields cx, cy, rx and ry
 * are null until assigned.
 */
package unnamed;

public final class EllipseElement extends FilterStateBase {
    public com.caverock.androidsvg.i cx;
    public com.caverock.androidsvg.i cy;
    public com.caverock.androidsvg.i rx;
    public com.caverock.androidsvg.i ry;

    @Override // unnamed.FilterStateBase
    public final String getElementName() {
        return "ellipse";
    }
}
