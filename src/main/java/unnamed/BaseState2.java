/*
 * Mutable display state for a labelled, checkable item, visible by default.
 */
package unnamed;

public class BaseState2 extends BaseViewModel2 {
    public CharSequence label;
    public Integer iconRes;
    public boolean checked;
    public boolean visible = true;
}
