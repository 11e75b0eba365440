package unnamed;

/**
 * Only dispose must be implemented; the other methods default to doing nothing or returning 0.
 */
public interface OperationResult {
    default void attach(RefStateAction ref) {
    }

    void dispose();

    default long getPositionAt(int index) {
        return 0L;
    }

    default int getFlags() {
        return 0;
    }

    default void onRangeChanged(long min, int max) {
    }
}
