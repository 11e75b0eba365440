package unnamed;

public interface ResponseSource {
    /**
     * A single lookup keyed by a string.
     */
    io.reactivex.a fetchResponse(String key);
}
