package unnamed;

/**
 * An event that a widget hands to its screen (a navigation action, a filter modal to open).
 */
public interface WidgetEvent {
}
