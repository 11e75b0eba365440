package unnamed;

/**
 * Hands out a value, made or kept by the implementation.
 */
public interface Provider2 {
    Object get();
}
