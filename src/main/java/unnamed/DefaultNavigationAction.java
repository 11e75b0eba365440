/*
 * A stateless BaseState subclass, used through its single shared INSTANCE.
 */
package unnamed;

public final class DefaultNavigationAction extends BaseState {
    public static final DefaultNavigationAction INSTANCE =
        new DefaultNavigationAction();
}
