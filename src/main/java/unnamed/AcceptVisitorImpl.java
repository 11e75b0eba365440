/*
 * Block element whose accept passes itself to the visitor's visit, which picks that overload.
 */
package unnamed;

public final class AcceptVisitorImpl extends BlockElement {

    public AcceptVisitorImpl() {
        super();
    }

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
