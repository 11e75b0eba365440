/*
 * Exposes a Navigator through its single getNavigator method.
 */
package unnamed;

public interface NavigatorHolder2 {

    public Navigator getNavigator();
}
