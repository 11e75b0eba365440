/*
 * Callback contract that implementers use to react to start, stop and destroy events.
 */
package unnamed;

public interface ActivityLifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
