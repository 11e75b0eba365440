package unnamed

/**
 * Something that happened on a rendered widget: a UI action, an advertisement interaction or an
 * impression. The list screen's view model receives these and routes each by its type.
 */
interface WidgetAction
