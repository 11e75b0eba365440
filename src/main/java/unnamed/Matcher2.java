/*
 * Single-method check of whether an item matches for a given ImageTarget.
 */
package unnamed;

public interface Matcher2 {
    public boolean matches(Object item, ImageTarget imageTarget);
}
