package unnamed;

/**
 * Function from one object to another.
 */
public interface Transformer2 {
    /**
     * Transforms {@code from} into another object.
     *
     * @param from the object to transform
     * @return the transformed object
     */
    Object apply(Object from);
}
