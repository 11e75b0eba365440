/*
 * Keeps one shared StyleConfig built from fixed constructor arguments for reuse.
 */
package unnamed;

public abstract class DefaultStyleHolder {
    public static final StyleConfig DEFAULT_STYLE = new StyleConfig(3, null, 0, 0, 126);
}
