/*
 * Declares no members, so any class can implement it without adding methods.
 */
package at.syrodor.widgets.ui.renderer;

public interface WidgetRenderObserver {
}
