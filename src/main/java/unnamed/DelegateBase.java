package unnamed;

/**
 * A result of fetching the advert count of a user alert: the fetched count (DelegateHolder) or
 * the id of the alert whose count could not be fetched (LongValueWrapper).
 */
public abstract class DelegateBase {
}
