package unnamed;

/**
 * Interface for transforming Floats
 */
public interface FloatTransform {
    /**
     * Maps one float value to another.
     */
    float transform(float value);
}
