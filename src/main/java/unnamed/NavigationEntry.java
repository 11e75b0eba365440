package unnamed;

/**
 * One entry of a navigation stack, as NavigationState holds them.
 */
public class NavigationEntry {
}
