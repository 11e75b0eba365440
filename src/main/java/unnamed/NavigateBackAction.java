package unnamed;

/**
 * Abstract type with no members of its own; subclasses supply NavigationAction2 behavior.
 */
public abstract class NavigateBackAction implements NavigationAction2 {}
