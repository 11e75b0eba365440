package unnamed;

/**
 * Outcome of checking a document before upload: valid with its page count, or one of the
 * errors.
 */
public interface DocumentProcessResult {
}
