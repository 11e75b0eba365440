package unnamed;

/**
 * Base of the small status values that carry one kind number.
 */
public abstract class ColorResolver {
}
