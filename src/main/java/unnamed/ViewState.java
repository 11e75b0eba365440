/*
 * Two shared view-state constants representing the idle and active states.
 */
package unnamed;

public final class ViewState extends ViewStateBase {
    public static final ViewState IDLE = new ViewState();
    public static final ViewState ACTIVE = new ViewState();
}
