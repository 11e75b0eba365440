package unnamed;

/**
 * A value that may be absent; isPresent tells an absent value apart from a present null.
 */
public interface OptionalValue2 {
    boolean isPresent();

    Object getValue();
}
