package unnamed;

/**
 * A LinkedTask that carries a mutable literal string; dispatch passes the node itself to the
 * holder, and the description reads "literal=" plus the literal.
 */
public final class LiteralNode extends LinkedTask {
   public String literal;

   public LiteralNode(String literal) {
      this.literal = literal;
   }

   @Override
   public final void dispatch(MultiTypeHolder holder) {
      holder.dispatch(this);
   }

   @Override
   public final String getDescription() {
      return "literal=" + this.literal;
   }
}
