package unnamed;

/**
 * A [ValueProvider] that can transform values.
 */
public interface ValueTransformer extends ValueProvider {

    /**
     * Transforms the given value.
     *
     * @param density Conversion helper.
     * @param value The value to transform.
     */
    Object transform(DensityConverter density, Object value);
}
