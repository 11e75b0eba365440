/*
 * Contract for objects that hand out their navigation event dispatcher Registry.
 */
package unnamed;

public interface NavigationEventDispatcherOwner {
    Registry getNavigationEventDispatcher();
}
