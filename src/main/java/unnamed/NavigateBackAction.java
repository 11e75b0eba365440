package unnamed;

/**
 * Abstract type with no members of its own; subclasses supply NavigationAction behavior.
 */
public abstract class NavigateBackAction implements NavigationAction {}
