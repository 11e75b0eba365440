package unnamed;

/**
 * Single-method callback that receives a changed value as an untyped Object.
 */
public interface ValueObserver {
    void onChanged(Object value);
}
