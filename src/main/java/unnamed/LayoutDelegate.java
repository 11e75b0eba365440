/*
 * Read-only view of a collapsible, dismissable layout's state, header, controller and callbacks.
 */
package unnamed;

public interface LayoutDelegate {
    boolean isExpanded();

    boolean isCollapsible();

    HeaderConfig getHeader();

    boolean isDismissable();

    DurationRecorder getController();

    LayoutCallbacks getCallbacks();
}
