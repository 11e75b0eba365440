/*
 * Abstract base whose two constructors both pass zero to AbstractBase, ignoring any argument.
 */
package unnamed;

public abstract class AbstractDefaultBase extends AbstractBase {
    public AbstractDefaultBase(int i) {
        super(0);
    }

    public AbstractDefaultBase() {
        super(0);
    }
}
