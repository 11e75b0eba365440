/*
 * Lifecycle hooks for a screen: pause, resume, destroy and onDestroy.
 */
package unnamed;

public interface ScreenLifecycle {

    void destroy();

    void onDestroy();

    void onPause();

    void onResume();
}
