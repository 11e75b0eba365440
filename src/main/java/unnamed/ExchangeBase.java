package unnamed;

/**
 * A result of the tenant profile request: the loading state, the exchange the user picked, an
 * empty result or an error.
 */
public abstract class ExchangeBase {
}
