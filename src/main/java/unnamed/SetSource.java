package unnamed;

/**
 * Marks a holder of a set of values (SetWrapper).
 */
public interface SetSource {
}
