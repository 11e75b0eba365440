/*
 * Group node whose type name is "clipPath", with a clipPathUnits flag that may be null.
 */
package unnamed;

public final class ClipPathElement extends GroupNode implements SvgNodeInterface {
    public Boolean clipPathUnits;

    @Override
    public final String getTypeName() {
        return "clipPath";
    }
}
