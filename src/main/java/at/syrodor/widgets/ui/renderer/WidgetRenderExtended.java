/*
 * Adds no members and only extends WidgetRenderBase, so implementers have nothing to implement.
 */
package at.syrodor.widgets.ui.renderer;

public interface WidgetRenderExtended extends WidgetRenderBase {
}
