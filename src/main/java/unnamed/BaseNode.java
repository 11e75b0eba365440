/*
 * Abstract node base that passes 0 to its parent and adds a mutable priority.
 */
package unnamed;

public abstract class BaseNode extends AbstractNode {
    public int priority;

    protected BaseNode() {
        super(0);
    }
}
