/*
 * Abstract container base that adds a session field, null until something assigns it.
 */
package unnamed;

public abstract class ViewModelHolder extends SvgConditionalContainer {
    public ViewSession session = null;
}
