package unnamed;

/**
 * Base of the results a network use case model emits to its screen: the loaded result
 * (NoteLoadedEvent) or the error (ErrorResult3).
 */
public abstract class NetworkResult {
}
