package unnamed;

/**
 * Maps one value to another.
 */
public interface BaseContract {
    Object map(Object value);
}
