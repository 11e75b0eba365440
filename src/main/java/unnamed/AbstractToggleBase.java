/*
 * Abstract block element that adds a public, mutable enabled flag.
 */
package unnamed;

public abstract class AbstractToggleBase extends BlockElement {
    public boolean enabled;
}
