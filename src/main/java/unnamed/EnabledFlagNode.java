/*
 * BaseViewModel2 subtype with one mutable enabled flag, which is false until set.
 */
package unnamed;

public final class EnabledFlagNode extends BaseViewModel2 {
    public boolean enabled;
}
