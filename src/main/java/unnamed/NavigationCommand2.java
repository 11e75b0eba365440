package unnamed;

/**
 * A navigation command a screen's view model emits for its host to carry out.
 */
public interface NavigationCommand2 {
}
