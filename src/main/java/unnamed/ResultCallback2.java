package unnamed;

public interface ResultCallback2 {
    /**
     * Receives the Tab produced by an operation.
     */
    void onResult(Tab tab);
}
