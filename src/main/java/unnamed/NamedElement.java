/*
 * Task node with three mutable text fields that passes itself to MultiTypeHolder.visit for double
 * dispatch.
 */
package unnamed;

public final class NamedElement extends LinkedTask {
   public String name;
   public String path;
   public String label;

   @Override
   public final void dispatch(MultiTypeHolder multiTypeHolder) {
      multiTypeHolder.visit(this);
   }
}
