/*
 * ViewStateProvider that also exposes an ObjectFactory through getState.
 */
package unnamed;

public interface StatefulProvider extends ViewStateProvider {
    ObjectFactory getState();
}
