/*
 * Names its element "path" and holds mutable SVG path data.
 */
package unnamed;

public final class PathElement extends FilterStateBase {
    public SvgPathData pathDescriptor;

    @Override
    public final String getPathName() {
        return "path";
    }
}
