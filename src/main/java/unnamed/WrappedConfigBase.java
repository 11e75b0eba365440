/*
 * Adds no behaviour of its own; one constructor forwards an insets holder to the parent, the other
 * uses the parent's no-argument constructor.
 */
package unnamed;

public class WrappedConfigBase extends ChildAdapter {
    public WrappedConfigBase(InsetsHolder insetsHolder) {
        super(insetsHolder);
    }

    public WrappedConfigBase() {}
}
