package unnamed;

/**
 * Reports whether the object is in a valid state.
 */
public interface Validatable {
    /**
     * Whether or not Validatable is in a valid state
     */
    boolean isValid();
}
