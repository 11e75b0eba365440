package unnamed;

/**
 * Marker subtype adding nothing to BaseValueListener.
 */
public interface ValueListener extends BaseValueListener {
}
