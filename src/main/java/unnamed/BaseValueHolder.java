package unnamed;

/**
 * A result of the location settings check; a subclass may carry one value, such as the error code
 * of the play services check.
 */
public abstract class BaseValueHolder {
}
