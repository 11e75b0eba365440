/*
 * Group node for SVG defs elements; it reports its type name as defs.
 */
package unnamed;

public final class SvgDefsNode extends GroupNode implements SvgNodeInterface {
    @Override
    public final String getTypeName() {
        return "defs";
    }
}
