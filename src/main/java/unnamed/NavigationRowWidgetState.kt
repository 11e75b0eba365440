package unnamed

/**
 * The state of a navigation row widget (the widget renderer draws each one as a row); the default
 * row is NavigationRowDefaultWidgetState.
 */
interface NavigationRowWidgetState : WidgetState
