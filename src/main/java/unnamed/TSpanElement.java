/*
 * Element for the "tspan" tag whose owner is whatever TextMatrixElement is assigned to the public
 * _owner field.
 */
package unnamed;

public final class TSpanElement extends CollectionsBase implements OwnedTextElement {
    public TextMatrixElement _owner;

    @Override
    public final TextMatrixElement getOwner() {
        return this._owner;
    }

    @Override
    public final String getTagName() {
        return "tspan";
    }
}
