/*
 * Defines a callback set with a required active flag and optional, empty-by-default hooks for
 * messages, attach and detach.
 */
package unnamed;

public interface PlayerCallbacks {
    void setActive(boolean active);

    boolean isActive();

    default void onMessage(Rect2 rect) {
    }

    default void onAttached(FocusRequestLambda lambda) {
    }

    default void onDetached(FocusRequestLambda lambda) {
    }
}
