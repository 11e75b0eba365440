package unnamed;

/**
 * The container that a ResponseMapper3 builds its result from.
 */
public interface ComposableContent2 {
}
