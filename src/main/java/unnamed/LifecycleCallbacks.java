/*
 * Lifecycle callbacks whose six methods all have empty default bodies, so an implementer overrides
 * only the events it needs; each one receives the BackPressOwner.
 */
package unnamed;

public interface LifecycleCallbacks extends LifecycleWatcher {
    default void onCreate(BackPressOwner owner) {
    }

    default void onDestroy(BackPressOwner owner) {
    }

    default void onPause(BackPressOwner owner) {
    }

    default void onResume(BackPressOwner owner) {
    }

    default void onStart(BackPressOwner owner) {
    }

    default void onStop(BackPressOwner owner) {
    }
}
