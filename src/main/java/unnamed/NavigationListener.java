package unnamed;

/**
 * Adds nothing to ItemTransformer; it only gives that contract this type.
 */
public interface NavigationListener extends ItemTransformer {
}
