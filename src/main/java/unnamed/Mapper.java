package unnamed;

/**
 * Turns one value into another, such as a DTO into its model.
 */
public interface Mapper<F, T> {
    T map(F from);
}
