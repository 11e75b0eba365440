/*
 * An immutable pair of a count and an enabled flag. Note that the constructor takes count first.
 */
package unnamed;

public final class CountedToggle extends AbstractResolvableModel {
    public final boolean enabled;
    public final int count;

    public CountedToggle(int count, boolean enabled) {
        this.enabled = enabled;
        this.count = count;
    }
}
