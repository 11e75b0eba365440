package unnamed

/**
 * An action sent from a filter screen's bottom button group (e.g. apply).
 */
interface ButtonGroupAction
