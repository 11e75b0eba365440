package unnamed;

/**
 * Base of the states that the PDF-to-pictures conversion use case sends: loading, the converted
 * result, or a failure.
 */
public abstract class ErrorBase {
}
