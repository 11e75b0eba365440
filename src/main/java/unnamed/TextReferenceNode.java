/*
 * SVG text node with the tag name "tref" that keeps a mutable parent text element and a reference
 * string, and exposes the parent through ParentAware.
 */
package unnamed;

public final class TextReferenceNode extends AbstractSvgTextNode implements ParentAware {
   public TextMatrixElement parent;
   public String reference;

   @Override
   public final TextMatrixElement getParent() {
      return this.parent;
   }

   @Override
   public final String getTagName() {
      return "tref";
   }
}
