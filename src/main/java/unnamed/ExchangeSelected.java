/*
 * Wraps one chosen Exchange as an ExchangeBase value for consumers.
 */
package unnamed;

import at.syrodor.models.rental.Exchange;

public final class ExchangeSelected extends ExchangeBase {
    public final Exchange exchange;

    public ExchangeSelected(Exchange exchange) {
        this.exchange = exchange;
    }
}
